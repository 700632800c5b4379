/*
 * Maps MembershipCardsPersistenceImpl onto the MembershipCardsPersistence interface through the
 * module's provideMembershipCardsPersistence. get() fetches an implementation instance from its
 * provider and forwards it. The module decides what object is finally returned.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistence;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistenceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideMembershipCardsPersistenceFactory implements Factory<MembershipCardsPersistence> {
  private final DayOfEventRepositoryModule module;

  /**
   * Provider of the concrete class; the interface type is what this factory offers to consumers.
   */
  private final Provider<MembershipCardsPersistenceImpl> implProvider;

  public DayOfEventRepositoryModule_ProvideMembershipCardsPersistenceFactory(DayOfEventRepositoryModule module, Provider<MembershipCardsPersistenceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public MembershipCardsPersistence get() {
    return provideMembershipCardsPersistence(module, implProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideMembershipCardsPersistenceFactory create(DayOfEventRepositoryModule module, Provider<MembershipCardsPersistenceImpl> implProvider) {
    // No instance of the implementation is created here; that waits for get().
    return new DayOfEventRepositoryModule_ProvideMembershipCardsPersistenceFactory(module, implProvider);
  }

  public static MembershipCardsPersistence provideMembershipCardsPersistence(DayOfEventRepositoryModule instance, MembershipCardsPersistenceImpl impl) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipCardsPersistence(impl));
  }
}
