/*
 * Lets Dagger build the payout method store through SdkPayoutsModule. The constructor, reached
 * through create, keeps the module and one provider per argument. get reads each provider and
 * passes the values to the static provide method, which calls the module. Each get builds a new
 * store, so the one-store rule of the module's scope has to be kept by the component that holds
 * this factory.
 */
package com.galrotro.android.sdk.payout;

import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.network.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory implements Factory<RxPayoutMethodStore> {
  private final SdkPayoutsModule module;

  private final Provider<SdkApi> sdkApiProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory(SdkPayoutsModule module, Provider<SdkApi> sdkApiProvider, Provider<NetworkStatusService> networkStatusServiceProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.sdkApiProvider = sdkApiProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  // Providers are read in argument order: API first, then connection service, then scheduler
  // factory.
  @Override
  public RxPayoutMethodStore get() {
    return providePayoutMethodStore$sdk_payouts_release(module, sdkApiProvider.get(), networkStatusServiceProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory create(SdkPayoutsModule module, Provider<SdkApi> sdkApiProvider, Provider<NetworkStatusService> networkStatusServiceProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory(module, sdkApiProvider, networkStatusServiceProvider, rxSchedulerFactoryProvider);
  }

  // Throws NullPointerException when the module returns null, so a store that is handed out is
  // never null.
  public static RxPayoutMethodStore providePayoutMethodStore$sdk_payouts_release(SdkPayoutsModule instance, SdkApi sdkApi, NetworkStatusService networkStatusService, RxSchedulerFactory2 rxSchedulerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providePayoutMethodStore$sdk_payouts_release(sdkApi, networkStatusService, rxSchedulerFactory));
  }
}
