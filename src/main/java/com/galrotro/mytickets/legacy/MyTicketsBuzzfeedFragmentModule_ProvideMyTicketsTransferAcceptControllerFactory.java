/*
 * Dagger factory for the transfer accept controller. It keeps the module instance plus one
 * Provider per constructor argument, and resolves all six in declaration order whenever get()
 * runs. The static provide method takes the same arguments already resolved, and create() is a
 * plain constructor wrapper. The call into the module is positional, so the argument order here
 * must stay aligned with the module's provider signature.
 */
package com.galrotro.mytickets.legacy;

import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory implements Factory<MyTicketsTransferAcceptController> {
  /**
   * Needed because the module is a class, so its provider is an instance method.
   */
  private final MyTicketsBuzzfeedFragmentModule module;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActionTracker> analyticsProvider;

  /**
   * No provider for TransferAcceptDeclineAnalytics exists in the module this factory serves, so
   * the component must bind it through another module.
   */
  private final Provider<TransferAcceptDeclineAnalytics> transferAcceptDeclineAnalyticsProvider;

  /**
   * Resolved with the rest, even though the controller uses it only after an HTTP 401 from a
   * transfer action.
   */
  private final Provider<AuthLogoutController> authLogoutControllerProvider;

  /**
   * Parameter order matches the field order and the order in which get() passes values to the
   * module.
   */
  public MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory(
      MyTicketsBuzzfeedFragmentModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<Logger> loggerProvider,
      Provider<ActionTracker> analyticsProvider,
      Provider<TransferAcceptDeclineAnalytics> transferAcceptDeclineAnalyticsProvider,
      Provider<AuthLogoutController> authLogoutControllerProvider) {
    this.module = module;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.transferAcceptDeclineAnalyticsProvider = transferAcceptDeclineAnalyticsProvider;
    this.authLogoutControllerProvider = authLogoutControllerProvider;
  }

  @Override
  public MyTicketsTransferAcceptController get() {
    // Resolves every Provider on each call, so each get() yields a new controller with its own
    // empty pending state. Keeping one controller per screen relies on the @MvpHostScope caching
    // outside this class.
    return provideMyTicketsTransferAcceptController(module, coreGalroTroApiProvider.get(), rxSchedulerFactoryProvider.get(), loggerProvider.get(), analyticsProvider.get(), transferAcceptDeclineAnalyticsProvider.get(), authLogoutControllerProvider.get());
  }

  public static MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory create(
      MyTicketsBuzzfeedFragmentModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<Logger> loggerProvider,
      Provider<ActionTracker> analyticsProvider,
      Provider<TransferAcceptDeclineAnalytics> transferAcceptDeclineAnalyticsProvider,
      Provider<AuthLogoutController> authLogoutControllerProvider) {
    return new MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory(module, coreGalroTroApiProvider, rxSchedulerFactoryProvider, loggerProvider, analyticsProvider, transferAcceptDeclineAnalyticsProvider, authLogoutControllerProvider);
  }

  /**
   * As in the other factories, a null from the module throws NullPointerException here instead of
   * reaching the injection site.
   */
  public static MyTicketsTransferAcceptController provideMyTicketsTransferAcceptController(
      MyTicketsBuzzfeedFragmentModule instance, CoreGalroTroApi coreGalroTroApi,
      RxSchedulerFactory2 rxSchedulerFactory, Logger logger, ActionTracker analytics,
      TransferAcceptDeclineAnalytics transferAcceptDeclineAnalytics,
      AuthLogoutController authLogoutController) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsTransferAcceptController(coreGalroTroApi, rxSchedulerFactory, logger, analytics, transferAcceptDeclineAnalytics, authLogoutController));
  }
}
