/*
 * Fills the analytics field of a membership card bottom sheet fragment with an action tracker
 * taken from a provider. injectMembers fetches one tracker per call and passes it to
 * injectAnalytics, which writes the field directly.
 */
package com.galrotro.android.dayofevent.membershipcards;

import com.galrotro.java.tracker.ActionTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCardBottomSheetFragment_MembersInjector implements MembersInjector<MembershipCardBottomSheetFragment> {
  private final Provider<ActionTracker> analyticsProvider;

  public MembershipCardBottomSheetFragment_MembersInjector(Provider<ActionTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MembershipCardBottomSheetFragment> create(
      Provider<ActionTracker> analyticsProvider) {
    return new MembershipCardBottomSheetFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MembershipCardBottomSheetFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(MembershipCardBottomSheetFragment instance,
      ActionTracker analytics) {
    // Direct assignment means the field cannot be private, and it stays null until injection runs.
    instance.analytics = analytics;
  }
}
