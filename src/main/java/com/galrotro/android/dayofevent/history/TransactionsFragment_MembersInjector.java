/*
 * Fills all eight injectable fields of TransactionsFragment, one Provider per field; the first of
 * these fields belongs to its base class. The constructor and create only keep the providers.
 * injectMembers resolves each provider and hands the value to a static setter, and each setter can
 * also be called alone to set a single field.
 */
package com.galrotro.android.dayofevent.history;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.listing.MarketsController;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's injectable fields after it is created, since fragments are built by the
 * platform rather than through a constructor.
 */
public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  /**
   * The logger is a base-class field, so it is written through
   * BaseGalroTroFragment_MembersInjector and not by a method here.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<AuthLogoutController> logoutControllerProvider;

  private final Provider<MarketsController> marketsControllerProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<TransactionsControllerImpl> transactionsControllerProvider;

  private final Provider<TransactionsFragmentRouter> routerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public TransactionsFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthLogoutController> logoutControllerProvider,
      Provider<MarketsController> marketsControllerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<TransactionsControllerImpl> transactionsControllerProvider,
      Provider<TransactionsFragmentRouter> routerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.authControllerProvider = authControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
    this.marketsControllerProvider = marketsControllerProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.transactionsControllerProvider = transactionsControllerProvider;
    this.routerProvider = routerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  /**
   * Static factory that takes the same providers in the constructor's order.
   */
  public static MembersInjector<TransactionsFragment> create(Provider<Logger> loggerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthLogoutController> logoutControllerProvider,
      Provider<MarketsController> marketsControllerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<TransactionsControllerImpl> transactionsControllerProvider,
      Provider<TransactionsFragmentRouter> routerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new TransactionsFragment_MembersInjector(loggerProvider, authControllerProvider, logoutControllerProvider, marketsControllerProvider, rxSchedulerFactoryProvider, transactionsControllerProvider, routerProvider, crashReporterProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    // The base-class field is set before the fragment's own fields. Each get() is called once per
    // injection, so whether instances are shared across fragments depends on how each binding is
    // scoped.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAuthController(instance, authControllerProvider.get());
    injectLogoutController(instance, logoutControllerProvider.get());
    injectMarketsController(instance, marketsControllerProvider.get());
    injectRxSchedulerFactory(instance, rxSchedulerFactoryProvider.get());
    injectTransactionsController(instance, transactionsControllerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  /**
   * Assigns the field directly, because a Kotlin lateinit property exposes its backing field with
   * the property's visibility.
   */
  public static void injectAuthController(TransactionsFragment instance,
      AuthController authController) {
    instance.authController = authController;
  }

  public static void injectLogoutController(TransactionsFragment instance,
      AuthLogoutController logoutController) {
    // The logout controller that render calls when a load fails with HTTP 401.
    instance.logoutController = logoutController;
  }

  public static void injectMarketsController(TransactionsFragment instance,
      MarketsController marketsController) {
    instance.marketsController = marketsController;
  }

  public static void injectRxSchedulerFactory(TransactionsFragment instance,
      RxSchedulerFactory2 rxSchedulerFactory) {
    // The fragment observes states on this factory's main() scheduler.
    instance.rxSchedulerFactory = rxSchedulerFactory;
  }

  public static void injectTransactionsController(TransactionsFragment instance,
      TransactionsControllerImpl transactionsController) {
    // The source of both the long-lived state stream and the one-off retry loads.
    instance.transactionsController = transactionsController;
  }

  public static void injectRouter(TransactionsFragment instance,
      TransactionsFragmentRouter router) {
    // Used by the sign-in view's click handler to open sign-in.
    instance.router = router;
  }

  public static void injectCrashReporter(TransactionsFragment instance,
      CrashReporter crashReporter) {
    // Receives stream errors and, from render, every failure other than HTTP 401.
    instance.crashReporter = crashReporter;
  }
}
