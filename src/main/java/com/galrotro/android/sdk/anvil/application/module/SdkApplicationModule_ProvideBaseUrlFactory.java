/*
 * Builds the base HttpUrl from an ApiEnvironmentProvider. get() first resolves the provider, then
 * calls the module's provideBaseUrl with it, so the URL follows whatever environment provider the
 * graph hands out at that moment. The factory keeps neither the provider's value nor the URL, and
 * a null URL throws NullPointerException.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.networking.di.environment.ApiEnvironmentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.HttpUrl;

public final class SdkApplicationModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final SdkApplicationModule module;

  /**
   * Held as a Provider, so the ApiEnvironmentProvider is looked up on every get() rather than once
   * at construction.
   */
  private final Provider<ApiEnvironmentProvider> apiEnvironmentProviderProvider;

  public SdkApplicationModule_ProvideBaseUrlFactory(SdkApplicationModule module, Provider<ApiEnvironmentProvider> apiEnvironmentProviderProvider) {
    this.module = module;
    this.apiEnvironmentProviderProvider = apiEnvironmentProviderProvider;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module, apiEnvironmentProviderProvider.get());
  }

  public static SdkApplicationModule_ProvideBaseUrlFactory create(SdkApplicationModule module, Provider<ApiEnvironmentProvider> apiEnvironmentProviderProvider) {
    return new SdkApplicationModule_ProvideBaseUrlFactory(module, apiEnvironmentProviderProvider);
  }

  public static HttpUrl provideBaseUrl(SdkApplicationModule instance, ApiEnvironmentProvider apiEnvironmentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(apiEnvironmentProvider));
  }
}
