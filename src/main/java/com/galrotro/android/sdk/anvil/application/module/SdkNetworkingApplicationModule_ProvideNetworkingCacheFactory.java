/*
 * Supplies the module's NetworkingCache, built from the Android Application. get() resolves the
 * Application and passes it to SdkNetworkingApplicationModule.INSTANCE.provideNetworkingCache. The
 * result is then null-checked before it reaches the OkHttp client factory that consumes it.
 */
package com.galrotro.android.sdk.anvil.application.module;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory implements Factory<SdkNetworkingApplicationModule.NetworkingCache> {
  private final Provider<Application> applicationProvider;

  public SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SdkNetworkingApplicationModule.NetworkingCache get() {
    // The Application comes from the graph on every call. Whether each call also makes a new cache
    // depends only on the module method and on how the component scopes this binding.
    return provideNetworkingCache(applicationProvider.get());
  }

  public static SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory create(Provider<Application> applicationProvider) {
    return new SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory(applicationProvider);
  }

  public static SdkNetworkingApplicationModule.NetworkingCache provideNetworkingCache(Application application) {
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.provideNetworkingCache(application));
  }
}
