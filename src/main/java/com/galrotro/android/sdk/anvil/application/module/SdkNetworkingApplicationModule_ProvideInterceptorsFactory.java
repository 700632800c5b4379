/*
 * Collects the SDK's OkHttp interceptors into one List<Interceptor>. The inputs are the
 * access-token interceptor, the client-id-and-version interceptor, the HTTP logging interceptor
 * and a plain Interceptor bound for the API prefix. get() resolves all four and passes them to
 * SdkNetworkingApplicationModule.INSTANCE.provideInterceptors. That module method decides the
 * order of the list, and the order is the order OkHttp runs them in.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.auth.AccessTokenInterceptor;
import com.galrotro.android.common.ClientIdAndAppVersionInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SdkNetworkingApplicationModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<ClientIdAndAppVersionInterceptor> clientIdAndAppVersionInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The type here is the bare Interceptor, not a subclass. The graph must therefore hold exactly
   * one unqualified Interceptor binding; ProvidesApiTwoPrefixInterceptorFactory supplies one of
   * that type.
   */
  private final Provider<Interceptor> apiTwoPrefixInterceptorProvider;

  public SdkNetworkingApplicationModule_ProvideInterceptorsFactory(Provider<AccessTokenInterceptor> accessTokenInterceptorProvider, Provider<ClientIdAndAppVersionInterceptor> clientIdAndAppVersionInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Interceptor> apiTwoPrefixInterceptorProvider) {
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.clientIdAndAppVersionInterceptorProvider = clientIdAndAppVersionInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiTwoPrefixInterceptorProvider = apiTwoPrefixInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // All four providers are resolved eagerly on each call, so building the list also builds the
    // AuthController behind the access-token interceptor. Any provider that throws stops the list
    // from being made.
    return provideInterceptors(accessTokenInterceptorProvider.get(), clientIdAndAppVersionInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), apiTwoPrefixInterceptorProvider.get());
  }

  public static SdkNetworkingApplicationModule_ProvideInterceptorsFactory create(Provider<AccessTokenInterceptor> accessTokenInterceptorProvider, Provider<ClientIdAndAppVersionInterceptor> clientIdAndAppVersionInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<Interceptor> apiTwoPrefixInterceptorProvider) {
    return new SdkNetworkingApplicationModule_ProvideInterceptorsFactory(accessTokenInterceptorProvider, clientIdAndAppVersionInterceptorProvider, httpLoggingInterceptorProvider, apiTwoPrefixInterceptorProvider);
  }

  public static List<Interceptor> provideInterceptors(AccessTokenInterceptor accessTokenInterceptor, ClientIdAndAppVersionInterceptor clientIdAndAppVersionInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, Interceptor apiTwoPrefixInterceptor) {
    // The null check covers the list reference only. A null element inside the list would still
    // pass here.
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.provideInterceptors(accessTokenInterceptor, clientIdAndAppVersionInterceptor, httpLoggingInterceptor, apiTwoPrefixInterceptor));
  }
}
