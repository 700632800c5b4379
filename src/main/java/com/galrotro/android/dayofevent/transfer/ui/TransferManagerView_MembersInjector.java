/*
 * Sets the analytics field of a TransferManagerView, as a Dagger MembersInjector. injectMembers
 * takes an ActionTracker from the provider on each call and passes it to injectAnalytics.
 * injectAnalytics can also be called directly with an instance and a tracker already in hand.
 */
package com.galrotro.android.dayofevent.transfer.ui;

import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferManagerView_MembersInjector
    implements MembersInjector<TransferManagerView> {
  private final Provider<ActionTracker> analyticsProvider;

  public TransferManagerView_MembersInjector(Provider<ActionTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TransferManagerView> create(
      Provider<ActionTracker> analyticsProvider) {
    return new TransferManagerView_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(TransferManagerView instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(TransferManagerView instance, ActionTracker analytics) {
    // The field is written directly, so it cannot be private in TransferManagerView.
    instance.analytics = analytics;
  }
}
