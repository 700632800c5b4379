/*
 * Backs the NetworkStatusService binding. get() reads the ConnectivityManager, the
 * RxSchedulerFactory2 and the connectivity broadcast Observable from their providers. It passes
 * them to SdkNetworkStatusModule, which wraps them in a new service object. Nothing is cached, so
 * every get() builds a new service. create builds the factory from providers, and the static
 * provideNetworkStatusService method calls the module directly with ready values.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.net.ConnectivityManager;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.rx.broadcast.BroadcastObservable;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory implements Factory<NetworkStatusService> {
  private final SdkNetworkStatusModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  /**
   * In the module this stream is the one bound under RxBroadcastModule.CONNECTIVITY_ACTION; each
   * of its events makes the service read the status again.
   */
  private final Provider<Observable<BroadcastObservable.Broadcast>> broadcastsProvider;

  public SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory(SdkNetworkStatusModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider, Provider<Observable<BroadcastObservable.Broadcast>> broadcastsProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
    this.broadcastsProvider = broadcastsProvider;
  }

  @Override
  public NetworkStatusService get() {
    return provideNetworkStatusService$sdk_api_release(module, connectivityManagerProvider.get(), rxSchedulerFactory2Provider.get(), broadcastsProvider.get());
  }

  public static SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory create(SdkNetworkStatusModule module, Provider<ConnectivityManager> connectivityManagerProvider, Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider, Provider<Observable<BroadcastObservable.Broadcast>> broadcastsProvider) {
    return new SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory(module, connectivityManagerProvider, rxSchedulerFactory2Provider, broadcastsProvider);
  }

  public static NetworkStatusService provideNetworkStatusService$sdk_api_release(SdkNetworkStatusModule instance, ConnectivityManager connectivityManager, RxSchedulerFactory2 rxSchedulerFactory2, Observable<BroadcastObservable.Broadcast> broadcasts) {
    // A null service from the module throws a NullPointerException here; the module returns an
    // object expression, which is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStatusService$sdk_release(connectivityManager, rxSchedulerFactory2, broadcasts));
  }
}
