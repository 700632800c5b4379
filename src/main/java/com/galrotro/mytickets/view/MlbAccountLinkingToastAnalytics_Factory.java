/*
 * Creates MlbAccountLinkingToastAnalytics around a single ActionTracker taken from its provider.
 * Each get() returns a new instance, because the tracker is looked up per call and nothing is
 * cached here.
 */
package com.galrotro.mytickets.view;

import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MlbAccountLinkingToastAnalytics_Factory implements Factory<MlbAccountLinkingToastAnalytics> {
  private final Provider<ActionTracker> analyticsProvider;

  public MlbAccountLinkingToastAnalytics_Factory(Provider<ActionTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MlbAccountLinkingToastAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MlbAccountLinkingToastAnalytics_Factory create(
      Provider<ActionTracker> analyticsProvider) {
    return new MlbAccountLinkingToastAnalytics_Factory(analyticsProvider);
  }

  /**
   * Shared construction path that get() also uses.
   */
  public static MlbAccountLinkingToastAnalytics newInstance(ActionTracker analytics) {
    return new MlbAccountLinkingToastAnalytics(analytics);
  }
}
