/*
 * Dagger field injector for EventTicketsSendDialogFragment. injectMembers resolves an action
 * tracker, the day-of-event navigator and the general navigator from their providers and assigns
 * each one to a field of the fragment. The fragment is built elsewhere and has to be passed in,
 * and nothing is injected until injectMembers runs.
 */
package com.galrotro.eventtickets.view;

import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.java.tracker.ActionTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventTicketsSendDialogFragment_MembersInjector implements MembersInjector<EventTicketsSendDialogFragment> {
  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<DayOfEventNavigator> legacyNavigatorProvider;

  private final Provider<Navigator> navigatorProvider;

  public EventTicketsSendDialogFragment_MembersInjector(Provider<ActionTracker> analyticsProvider,
      Provider<DayOfEventNavigator> legacyNavigatorProvider, Provider<Navigator> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.legacyNavigatorProvider = legacyNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored, not called.
   */
  public static MembersInjector<EventTicketsSendDialogFragment> create(
      Provider<ActionTracker> analyticsProvider,
      Provider<DayOfEventNavigator> legacyNavigatorProvider, Provider<Navigator> navigatorProvider) {
    return new EventTicketsSendDialogFragment_MembersInjector(analyticsProvider, legacyNavigatorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(EventTicketsSendDialogFragment instance) {
    // The fields are set in this order, each from a new provider call; a provider that throws
    // leaves the later fields unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectLegacyNavigator(instance, legacyNavigatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectAnalytics(EventTicketsSendDialogFragment instance,
      ActionTracker analytics) {
    // Direct assignment requires the fragment's fields to be non-private, so that the injector in
    // the same package can set them.
    instance.analytics = analytics;
  }

  public static void injectLegacyNavigator(EventTicketsSendDialogFragment instance,
      DayOfEventNavigator legacyNavigator) {
    instance.legacyNavigator = legacyNavigator;
  }

  public static void injectNavigator(EventTicketsSendDialogFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
