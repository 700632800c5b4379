/*
 * Dagger factory for AdvertisingInfoProvider. Each get asks the injected Provider for a
 * GoogleAdvertisingInfoProvider and passes it through
 * AdvertisingModule.provideAdvertisingInfoProvider. The static create and provide methods let a
 * component build the factory, or call the binding directly with an instance it already holds.
 */
package com.galrotro.advertising;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdvertisingModule_ProvideAdvertisingInfoProviderFactory implements Factory<AdvertisingInfoProvider> {
  private final AdvertisingModule module;

  private final Provider<GoogleAdvertisingInfoProvider> providerProvider;

  public AdvertisingModule_ProvideAdvertisingInfoProviderFactory(AdvertisingModule module,
      Provider<GoogleAdvertisingInfoProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AdvertisingInfoProvider get() {
    return provideAdvertisingInfoProvider(module, providerProvider.get());
  }

  public static AdvertisingModule_ProvideAdvertisingInfoProviderFactory create(
      AdvertisingModule module, Provider<GoogleAdvertisingInfoProvider> providerProvider) {
    return new AdvertisingModule_ProvideAdvertisingInfoProviderFactory(module, providerProvider);
  }

  public static AdvertisingInfoProvider provideAdvertisingInfoProvider(AdvertisingModule instance,
      GoogleAdvertisingInfoProvider provider) {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingInfoProvider(provider));
  }
}
