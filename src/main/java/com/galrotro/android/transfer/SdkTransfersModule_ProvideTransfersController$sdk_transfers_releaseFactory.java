/*
 * Dagger factory for SdkTransfersController, keeping one provider per input of the module's
 * provider function. get() pulls a value from each provider and passes them through the static
 * helper. That helper calls the function on the SdkTransfersModule object and rejects a null
 * result. The factory keeps no instance, so every get() builds a new controller.
 */
package com.galrotro.android.transfer;

import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.network.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory implements Factory<SdkTransfersController> {
  private final Provider<SdkApi> apiProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  private final Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider;

  public SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory(
      Provider<SdkApi> apiProvider, Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    this.apiProvider = apiProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.dayOfEventUpdateNotifierProvider = dayOfEventUpdateNotifierProvider;
  }

  @Override
  public SdkTransfersController get() {
    // The get() calls follow the order of the module function's parameters, and each provider is
    // asked once per get().
    return provideTransfersController$sdk_transfers_release(apiProvider.get(), networkStatusServiceProvider.get(), schedulerFactoryProvider.get(), dayOfEventUpdateNotifierProvider.get());
  }

  /**
   * Static way to build the factory, the same as calling the constructor.
   */
  public static SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory create(
      Provider<SdkApi> apiProvider, Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider,
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    return new SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory(apiProvider, networkStatusServiceProvider, schedulerFactoryProvider, dayOfEventUpdateNotifierProvider);
  }

  /**
   * The Kotlin module name is sdk_release, so the internal module function is called under that
   * name.
   */
  public static SdkTransfersController provideTransfersController$sdk_transfers_release(SdkApi api,
      NetworkStatusService networkStatusService, RxSchedulerFactory2 schedulerFactory,
      DayOfEventUpdateNotifier dayOfEventUpdateNotifier) {
    // checkNotNullFromProvides throws NullPointerException if the module function returns null, so
    // a missing controller fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(SdkTransfersModule.INSTANCE.provideTransfersController$sdk_release(api, networkStatusService, schedulerFactory, dayOfEventUpdateNotifier));
  }
}
