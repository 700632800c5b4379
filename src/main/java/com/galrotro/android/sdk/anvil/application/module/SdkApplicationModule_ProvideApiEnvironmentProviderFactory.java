/*
 * Supplies the ApiEnvironmentProvider from the held SdkApplicationModule, the type the base-URL
 * factory in this package takes as input. Each get() calls provideApiEnvironmentProvider again and
 * rejects null with NullPointerException, so any single shared environment comes from the module
 * or a scope.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.networking.di.environment.ApiEnvironmentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkApplicationModule_ProvideApiEnvironmentProviderFactory implements Factory<ApiEnvironmentProvider> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideApiEnvironmentProviderFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApiEnvironmentProvider get() {
    return provideApiEnvironmentProvider(module);
  }

  public static SdkApplicationModule_ProvideApiEnvironmentProviderFactory create(SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideApiEnvironmentProviderFactory(module);
  }

  public static ApiEnvironmentProvider provideApiEnvironmentProvider(SdkApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiEnvironmentProvider());
  }
}
