/*
 * Fills five dependency fields of a GenericListFragment. The constructor, or create, only stores
 * one Provider per dependency, and nothing is fetched until injectMembers runs. That method calls
 * each provider's get() once and passes the result to a matching static setter, which writes the
 * fragment's field directly. The static setters can also be called on their own to set a single
 * field, and they need those fields to be reachable from this package, so the fragment cannot
 * declare them private.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment;

import com.galrotro.android.authorized_redirector.AuthenticatedRedirector;
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.utilities.chrome.CustomTabsController;
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericListFragment_MembersInjector implements MembersInjector<GenericListFragment> {
  /**
   * Providers are kept instead of values, so each dependency is resolved when a fragment is
   * injected rather than when this injector is built.
   */
  private final Provider<CustomTabsController> customTabControllerProvider;

  private final Provider<AuthenticatedRedirector> authenticatedRedirectorProvider;

  private final Provider<DayOfEventTracking> dayOfEventTrackingProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<GenericContentAnalytics> analyticsProvider;

  /**
   * Only stores the five providers; none of them is called here and no argument is checked for
   * null.
   */
  public GenericListFragment_MembersInjector(
      Provider<CustomTabsController> customTabControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider,
      Provider<DayOfEventTracking> dayOfEventTrackingProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<GenericContentAnalytics> analyticsProvider) {
    this.customTabControllerProvider = customTabControllerProvider;
    this.authenticatedRedirectorProvider = authenticatedRedirectorProvider;
    this.dayOfEventTrackingProvider = dayOfEventTrackingProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<GenericListFragment> create(
      Provider<CustomTabsController> customTabControllerProvider,
      Provider<AuthenticatedRedirector> authenticatedRedirectorProvider,
      Provider<DayOfEventTracking> dayOfEventTrackingProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<GenericContentAnalytics> analyticsProvider) {
    return new GenericListFragment_MembersInjector(customTabControllerProvider, authenticatedRedirectorProvider, dayOfEventTrackingProvider, rxSchedulerFactoryProvider, analyticsProvider);
  }

  /**
   * Fetches and assigns in a fixed order, custom tabs controller first and analytics last. If a
   * provider throws, the fields earlier in the order are already set and later ones keep their old
   * values. Calling this twice on one fragment overwrites every field with fresh get() results.
   */
  @Override
  public void injectMembers(GenericListFragment instance) {
    injectCustomTabController(instance, customTabControllerProvider.get());
    injectAuthenticatedRedirector(instance, authenticatedRedirectorProvider.get());
    injectDayOfEventTracking(instance, dayOfEventTrackingProvider.get());
    injectRxSchedulerFactory(instance, rxSchedulerFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null leaves the field null; the other four
   * setters behave the same way.
   */
  public static void injectCustomTabController(GenericListFragment instance,
      CustomTabsController customTabController) {
    instance.customTabController = customTabController;
  }

  public static void injectAuthenticatedRedirector(GenericListFragment instance,
      AuthenticatedRedirector authenticatedRedirector) {
    instance.authenticatedRedirector = authenticatedRedirector;
  }

  public static void injectDayOfEventTracking(GenericListFragment instance,
      DayOfEventTracking dayOfEventTracking) {
    instance.dayOfEventTracking = dayOfEventTracking;
  }

  public static void injectRxSchedulerFactory(GenericListFragment instance,
      RxSchedulerFactory2 rxSchedulerFactory) {
    instance.rxSchedulerFactory = rxSchedulerFactory;
  }

  public static void injectAnalytics(GenericListFragment instance,
      GenericContentAnalytics analytics) {
    instance.analytics = analytics;
  }
}
