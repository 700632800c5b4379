/*
 * Dagger factory for SgApiBaseHttpUrl: get resolves the ApiEnvironment provider and wraps its
 * apiBaseUrl through the module's provideSgApiBaseHttpUrl.
 */
package com.galrotro.networking.di;

import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl;
import com.galrotro.networking.di.environment.ApiEnvironment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory implements Factory<SgApiBaseHttpUrl> {
  private final NetworkingApplicationModule module;

  private final Provider<ApiEnvironment> environmentProvider;

  public NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory(NetworkingApplicationModule module, Provider<ApiEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SgApiBaseHttpUrl get() {
    // The environment provider is resolved on each call, so each get sees the current
    // environment's base URL.
    return provideSgApiBaseHttpUrl(module, environmentProvider.get());
  }

  /**
   * create only wraps the constructor for a component to call.
   */
  public static NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory create(NetworkingApplicationModule module, Provider<ApiEnvironment> environmentProvider) {
    return new NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory(module, environmentProvider);
  }

  public static SgApiBaseHttpUrl provideSgApiBaseHttpUrl(NetworkingApplicationModule instance, ApiEnvironment environment) {
    // Throws NullPointerException if the module returns null instead of a wrapped URL.
    return Preconditions.checkNotNullFromProvides(instance.provideSgApiBaseHttpUrl(environment));
  }
}
