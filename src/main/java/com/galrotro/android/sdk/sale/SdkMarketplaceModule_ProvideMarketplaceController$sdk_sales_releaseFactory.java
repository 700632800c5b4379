/*
 * Builds the marketplace controller for Dagger from the module and seven providers. get reads each
 * provider in the order the module method takes its arguments, so the logger is fetched first and
 * the day-of-event notifier last. It then calls the module through the static provide method. The
 * module builds a new MarketplaceControllerImpl every time, so reuse rests on how the component
 * handles the scoped binding. The result is typed as the interface, which leaves initialize out of
 * reach for callers of this factory.
 */
package com.galrotro.android.sdk.sale;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.messaging.message.MarketplaceMessageRouter;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.network.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory implements Factory<MarketplaceController> {
  // Kept only to call its provide method; the module instance also carries the host's router and
  // notifier.
  private final SdkMarketplaceModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<MarketplaceNotifier> marketplaceNotifierProvider;

  private final Provider<MarketplaceMessageRouter> messageRouterProvider;

  // The controller subscribes to this service only when initialize runs, not when get builds it.
  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<SdkApi> sdkApiProvider;

  // Resolved from the graph's DayOfEventUpdateNotifier binding; a successful update calls
  // automaticRefresh on it.
  private final Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider;

  public SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory(SdkMarketplaceModule module, Provider<Logger> loggerProvider, Provider<MarketplaceNotifier> marketplaceNotifierProvider, Provider<MarketplaceMessageRouter> messageRouterProvider, Provider<NetworkStatusService> networkStatusServiceProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<SdkApi> sdkApiProvider, Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.marketplaceNotifierProvider = marketplaceNotifierProvider;
    this.messageRouterProvider = messageRouterProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.sdkApiProvider = sdkApiProvider;
    this.dayOfEventUpdateNotifierProvider = dayOfEventUpdateNotifierProvider;
  }

  // Every get creates a new controller with its own connection flag, which stays true until that
  // instance's initialize runs.
  @Override
  public MarketplaceController get() {
    return provideMarketplaceController$sdk_sales_release(module, loggerProvider.get(), marketplaceNotifierProvider.get(), messageRouterProvider.get(), networkStatusServiceProvider.get(), rxSchedulerFactoryProvider.get(), sdkApiProvider.get(), dayOfEventUpdateNotifierProvider.get());
  }

  public static SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory create(SdkMarketplaceModule module, Provider<Logger> loggerProvider, Provider<MarketplaceNotifier> marketplaceNotifierProvider, Provider<MarketplaceMessageRouter> messageRouterProvider, Provider<NetworkStatusService> networkStatusServiceProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<SdkApi> sdkApiProvider, Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    return new SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory(module, loggerProvider, marketplaceNotifierProvider, messageRouterProvider, networkStatusServiceProvider, rxSchedulerFactoryProvider, sdkApiProvider, dayOfEventUpdateNotifierProvider);
  }

  // Throws NullPointerException if the module returns null; otherwise it returns the controller as
  // built.
  public static MarketplaceController provideMarketplaceController$sdk_sales_release(SdkMarketplaceModule instance, Logger logger, MarketplaceNotifier marketplaceNotifier, MarketplaceMessageRouter messageRouter, NetworkStatusService networkStatusService, RxSchedulerFactory2 rxSchedulerFactory, SdkApi sdkApi, DayOfEventUpdateNotifier dayOfEventUpdateNotifier) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceController$sdk_sales_release(logger, marketplaceNotifier, messageRouter, networkStatusService, rxSchedulerFactory, sdkApi, dayOfEventUpdateNotifier));
  }
}
