/*
 * Builds the GalroTroOkHttpClientFactory from a list of OkHttp interceptors and the module's
 * NetworkingCache. get() resolves both providers and hands them to
 * SdkNetworkingApplicationModule.INSTANCE.provideGalroTroOkHttpClientFactory. Both inputs are
 * bindings that this module also provides: the interceptor list and the cache each have their own
 * factory. Asking for a client factory therefore first builds every interceptor and the cache.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class SdkNetworkingApplicationModule_ProvideGalroTroOkHttpClientFactoryFactory implements Factory<GalroTroOkHttpClientFactory> {
  private final Provider<List<Interceptor>> interceptorsProvider;

  private final Provider<SdkNetworkingApplicationModule.NetworkingCache> networkingCacheProvider;

  public SdkNetworkingApplicationModule_ProvideGalroTroOkHttpClientFactoryFactory(Provider<List<Interceptor>> interceptorsProvider, Provider<SdkNetworkingApplicationModule.NetworkingCache> networkingCacheProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.networkingCacheProvider = networkingCacheProvider;
  }

  @Override
  public GalroTroOkHttpClientFactory get() {
    return provideGalroTroOkHttpClientFactory(interceptorsProvider.get(), networkingCacheProvider.get());
  }

  public static SdkNetworkingApplicationModule_ProvideGalroTroOkHttpClientFactoryFactory create(Provider<List<Interceptor>> interceptorsProvider, Provider<SdkNetworkingApplicationModule.NetworkingCache> networkingCacheProvider) {
    return new SdkNetworkingApplicationModule_ProvideGalroTroOkHttpClientFactoryFactory(interceptorsProvider, networkingCacheProvider);
  }

  public static GalroTroOkHttpClientFactory provideGalroTroOkHttpClientFactory(List<Interceptor> interceptors, SdkNetworkingApplicationModule.NetworkingCache networkingCache) {
    // checkNotNullFromProvides checks only the returned factory. The interceptor list and the
    // cache are passed through as the providers returned them.
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.provideGalroTroOkHttpClientFactory(interceptors, networkingCache));
  }
}
