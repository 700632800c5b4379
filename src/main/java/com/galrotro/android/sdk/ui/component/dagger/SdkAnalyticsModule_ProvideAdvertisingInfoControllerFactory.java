/*
 * Supplies AdvertisingInfoController by taking an AdvertisingInfoControllerImpl from its provider
 * and passing it to provideAdvertisingInfoController on the SdkAnalyticsModule instance given at
 * creation, and that method decides what is returned. The module is an instance held in a field,
 * so the same module object serves every get(). A null result throws a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.advertising.AdvertisingInfoController;
import com.galrotro.advertising.AdvertisingInfoControllerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory implements Factory<AdvertisingInfoController> {
  private final SdkAnalyticsModule module;

  private final Provider<AdvertisingInfoControllerImpl> infoControllerProvider;

  public SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory(SdkAnalyticsModule module, Provider<AdvertisingInfoControllerImpl> infoControllerProvider) {
    this.module = module;
    this.infoControllerProvider = infoControllerProvider;
  }

  @Override
  public AdvertisingInfoController get() {
    return provideAdvertisingInfoController(module, infoControllerProvider.get());
  }

  public static SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory create(SdkAnalyticsModule module, Provider<AdvertisingInfoControllerImpl> infoControllerProvider) {
    return new SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory(module, infoControllerProvider);
  }

  public static AdvertisingInfoController provideAdvertisingInfoController(SdkAnalyticsModule instance, AdvertisingInfoControllerImpl infoController) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingInfoController(infoController));
  }
}
