/*
 * Fills the fragment's analytics field from a Dagger Provider of ActionTracker. create wraps the
 * provider in an injector, and injectMembers asks the provider for a tracker and hands it to
 * injectAnalytics, which assigns the field directly.
 */
package com.galrotro.eventtickets.view.legacy;

import com.galrotro.java.tracker.ActionTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventTicketsTransferForCreditFragment_MembersInjector implements MembersInjector<EventTicketsTransferForCreditFragment> {
  private final Provider<ActionTracker> analyticsProvider;

  public EventTicketsTransferForCreditFragment_MembersInjector(
      Provider<ActionTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EventTicketsTransferForCreditFragment> create(
      Provider<ActionTracker> analyticsProvider) {
    return new EventTicketsTransferForCreditFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(EventTicketsTransferForCreditFragment instance) {
    // The tracker is requested from the provider when injection runs, not when the injector is
    // built.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(EventTicketsTransferForCreditFragment instance,
      ActionTracker analytics) {
    instance.analytics = analytics;
  }
}
