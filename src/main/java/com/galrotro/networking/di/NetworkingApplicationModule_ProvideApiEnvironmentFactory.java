/*
 * Dagger factory for the ApiEnvironment binding: get resolves the ApiEnvironmentProvider and
 * passes it through the static method to the module.
 */
package com.galrotro.networking.di;

import com.galrotro.networking.di.environment.ApiEnvironment;
import com.galrotro.networking.di.environment.ApiEnvironmentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkingApplicationModule_ProvideApiEnvironmentFactory implements Factory<ApiEnvironment> {
  /**
   * The module instance that every call to provideApiEnvironment goes through.
   */
  private final NetworkingApplicationModule module;

  private final Provider<ApiEnvironmentProvider> providerProvider;

  public NetworkingApplicationModule_ProvideApiEnvironmentFactory(NetworkingApplicationModule module, Provider<ApiEnvironmentProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ApiEnvironment get() {
    // Resolves the provider on every call, so each get reads the environment anew.
    return provideApiEnvironment(module, providerProvider.get());
  }

  /**
   * create only wraps the constructor.
   */
  public static NetworkingApplicationModule_ProvideApiEnvironmentFactory create(NetworkingApplicationModule module, Provider<ApiEnvironmentProvider> providerProvider) {
    return new NetworkingApplicationModule_ProvideApiEnvironmentFactory(module, providerProvider);
  }

  public static ApiEnvironment provideApiEnvironment(NetworkingApplicationModule instance, ApiEnvironmentProvider provider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, because
    // the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideApiEnvironment(provider));
  }
}
