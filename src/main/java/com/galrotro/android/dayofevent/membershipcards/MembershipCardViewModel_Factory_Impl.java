/*
 * Adapts the generated view model factory to the MembershipCardViewModel.Factory interface, so
 * callers can create a view model from a state alone. Both static methods wrap a single new
 * adapter in an InstanceFactory, so the provider hands back that same adapter every time.
 */
package com.galrotro.android.dayofevent.membershipcards;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MembershipCardViewModel_Factory_Impl implements MembershipCardViewModel.Factory {
  private final MembershipCardViewModel_Factory delegateFactory;

  MembershipCardViewModel_Factory_Impl(MembershipCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MembershipCardViewModel create(MembershipCardState state) {
    return delegateFactory.get(state);
  }

  public static Provider<MembershipCardViewModel.Factory> create(
      MembershipCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MembershipCardViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create, but returns Dagger's own Provider type instead of the javax one.
   */
  public static dagger.internal.Provider<MembershipCardViewModel.Factory> createFactoryProvider(
      MembershipCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MembershipCardViewModel_Factory_Impl(delegateFactory));
  }
}
