/*
 * Supplies a DayOfEventCompatPromptClient by passing an RxSchedulerFactory2 and a CoreGalroTroApi,
 * taken from their providers, to SdkCompatModule's provide method. The constructor and create()
 * only keep references, and the dependencies are fetched when get() runs. The static provide
 * helper lets code that already holds both arguments skip the providers and still get the same
 * non-null check.
 */
package com.galrotro.android.sdk.ui.component.dagger;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkCompatModule_ProvideDayOfEventCompatPromptClient$sdk_releaseFactory implements Factory<DayOfEventCompatPromptClient> {
  private final SdkCompatModule module;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  public SdkCompatModule_ProvideDayOfEventCompatPromptClient$sdk_releaseFactory(
      SdkCompatModule module, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<CoreGalroTroApi> coreGalroTroApiProvider) {
    this.module = module;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
  }

  @Override
  public DayOfEventCompatPromptClient get() {
    // Arguments go in the module method's order, scheduler factory first and then the API. No
    // instance is kept, so each call builds the client through the module again.
    return provideDayOfEventCompatPromptClient$sdk_release(module, rxSchedulerFactoryProvider.get(), coreGalroTroApiProvider.get());
  }

  public static SdkCompatModule_ProvideDayOfEventCompatPromptClient$sdk_releaseFactory create(
      SdkCompatModule module, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<CoreGalroTroApi> coreGalroTroApiProvider) {
    return new SdkCompatModule_ProvideDayOfEventCompatPromptClient$sdk_releaseFactory(module, rxSchedulerFactoryProvider, coreGalroTroApiProvider);
  }

  public static DayOfEventCompatPromptClient provideDayOfEventCompatPromptClient$sdk_release(
      SdkCompatModule instance, RxSchedulerFactory2 rxSchedulers, CoreGalroTroApi coreGalroTroApi) {
    // checkNotNullFromProvides throws if the module returns null, so a missing client shows up
    // here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideDayOfEventCompatPromptClient$sdk_release(rxSchedulers, coreGalroTroApi));
  }
}
