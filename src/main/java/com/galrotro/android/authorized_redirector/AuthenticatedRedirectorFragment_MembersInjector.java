/*
 * Fills the injectable members of an already constructed AuthenticatedRedirectorFragment.
 * injectMembers asks each of the four stored providers for a value and passes it on. The logger
 * goes through the base fragment's injector, and the scheduler factory, action tracker and
 * single-use token controller go through the fragment's own setters. The static inject methods
 * apply one value each and need no provider, so other code can set a single dependency directly.
 */
package com.galrotro.android.authorized_redirector;

import com.galrotro.android.authorized_redirector.controller.AuthSingleUseTokenController;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatedRedirectorFragment_MembersInjector implements MembersInjector<AuthenticatedRedirectorFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<AuthSingleUseTokenController> singleUseTokenControllerProvider;

  public AuthenticatedRedirectorFragment_MembersInjector(
      Provider<Logger> loggerProvider, Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider,
      Provider<ActionTracker> analyticsProvider,
      Provider<AuthSingleUseTokenController> singleUseTokenControllerProvider) {
    this.loggerProvider = loggerProvider;
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
    this.analyticsProvider = analyticsProvider;
    this.singleUseTokenControllerProvider = singleUseTokenControllerProvider;
  }

  /**
   * Only wraps the four providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<AuthenticatedRedirectorFragment> create(
      Provider<Logger> loggerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider,
      Provider<ActionTracker> analyticsProvider,
      Provider<AuthSingleUseTokenController> singleUseTokenControllerProvider) {
    return new AuthenticatedRedirectorFragment_MembersInjector(loggerProvider, rxSchedulerFactory2Provider, analyticsProvider, singleUseTokenControllerProvider);
  }

  @Override
  public void injectMembers(AuthenticatedRedirectorFragment instance) {
    // Runs in a fixed order: the base fragment's logger first, then the scheduler factory,
    // analytics tracker and token controller. Each provider is queried once per injectMembers
    // call.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectSetRx2SchedulerFactory(instance, rxSchedulerFactory2Provider.get());
    injectSetAnalytics(instance, analyticsProvider.get());
    injectSetSingleUseTokenController(instance, singleUseTokenControllerProvider.get());
  }

  /**
   * Forwards the value unchanged to the fragment's setter, so the fragment itself decides what to
   * do with it.
   */
  public static void injectSetRx2SchedulerFactory(AuthenticatedRedirectorFragment instance,
      RxSchedulerFactory2 rxSchedulerFactory2) {
    instance.setRx2SchedulerFactory(rxSchedulerFactory2);
  }

  public static void injectSetAnalytics(AuthenticatedRedirectorFragment instance,
      ActionTracker analytics) {
    instance.setAnalytics(analytics);
  }

  public static void injectSetSingleUseTokenController(AuthenticatedRedirectorFragment instance,
      AuthSingleUseTokenController singleUseTokenController) {
    instance.setSingleUseTokenController(singleUseTokenController);
  }
}
