/*
 * Dagger factory that builds an EventTicketsTransferSellControllerImpl by passing six injected
 * dependencies to EventTicketsLegacyModule. The constructor stores one Provider per dependency.
 * Each get resolves them all and calls the static provide method, which forwards them to the
 * module and rejects a null result.
 */
package com.galrotro.eventtickets.view.legacy;

import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl;
import com.galrotro.eventtickets.view.legacy.transfersell.TransferCancelAnalytics;
import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no instance of its own. Whether callers share one controller depends on the module method
 * or on any scoping added around this factory.
 */
public final class EventTicketsLegacyModule_ProvideEventTicketsTransferSellControllerFactory implements Factory<EventTicketsTransferSellControllerImpl> {
  private final EventTicketsLegacyModule module;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Typed as AuthLogoutController even though the field and parameter are named
   * authLoginController; the value is passed on unchanged.
   */
  private final Provider<AuthLogoutController> authLoginControllerProvider;

  private final Provider<TransferCancelAnalytics> transferCancelAnalyticsProvider;

  private final Provider<ActionTracker> analyticsProvider;

  public EventTicketsLegacyModule_ProvideEventTicketsTransferSellControllerFactory(
      EventTicketsLegacyModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthLogoutController> authLoginControllerProvider,
      Provider<TransferCancelAnalytics> transferCancelAnalyticsProvider,
      Provider<ActionTracker> analyticsProvider) {
    this.module = module;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.authLoginControllerProvider = authLoginControllerProvider;
    this.transferCancelAnalyticsProvider = transferCancelAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Calls get on each of the six providers, in the order the module method takes its arguments, on
   * every request. Any provider without scoping may therefore hand out a new instance each time.
   */
  @Override
  public EventTicketsTransferSellControllerImpl get() {
    return provideEventTicketsTransferSellController(module, coreGalroTroApiProvider.get(), rxSchedulerFactoryProvider.get(), loggerProvider.get(), authLoginControllerProvider.get(), transferCancelAnalyticsProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point for building the factory; it only stores the providers and resolves none of
   * them yet.
   */
  public static EventTicketsLegacyModule_ProvideEventTicketsTransferSellControllerFactory create(
      EventTicketsLegacyModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<AuthLogoutController> authLoginControllerProvider,
      Provider<TransferCancelAnalytics> transferCancelAnalyticsProvider,
      Provider<ActionTracker> analyticsProvider) {
    return new EventTicketsLegacyModule_ProvideEventTicketsTransferSellControllerFactory(module, coreGalroTroApiProvider, rxSchedulerFactoryProvider, loggerProvider, authLoginControllerProvider, transferCancelAnalyticsProvider, analyticsProvider);
  }

  /**
   * Can be called directly with resolved values, skipping the providers. checkNotNullFromProvides
   * throws a NullPointerException if the module returns null.
   */
  public static EventTicketsTransferSellControllerImpl provideEventTicketsTransferSellController(
      EventTicketsLegacyModule instance, CoreGalroTroApi coreGalroTroApi,
      RxSchedulerFactory2 rxSchedulerFactory, Logger logger,
      AuthLogoutController authLoginController, TransferCancelAnalytics transferCancelAnalytics,
      ActionTracker analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsTransferSellController(coreGalroTroApi, rxSchedulerFactory, logger, authLoginController, transferCancelAnalytics, analytics));
  }
}
