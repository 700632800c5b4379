/*
 * Provides a DayOfEventCachePurger from the module's provideMembershipCardCachePurger, given a
 * MembershipCardsRepository. It yields the same DayOfEventCachePurger type as the event tickets
 * purger factory but draws on the membership cards repository instead.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideMembershipCardCachePurgerFactory implements Factory<DayOfEventCachePurger> {
  private final DayOfEventRepositoryModule module;

  /**
   * Only input; its value is requested from within get(), not at construction.
   */
  private final Provider<MembershipCardsRepository> repositoryProvider;

  public DayOfEventRepositoryModule_ProvideMembershipCardCachePurgerFactory(DayOfEventRepositoryModule module, Provider<MembershipCardsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayOfEventCachePurger get() {
    // The repository is fetched on every call, so the module builds a purger each time get() runs.
    return provideMembershipCardCachePurger(module, repositoryProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideMembershipCardCachePurgerFactory create(DayOfEventRepositoryModule module, Provider<MembershipCardsRepository> repositoryProvider) {
    return new DayOfEventRepositoryModule_ProvideMembershipCardCachePurgerFactory(module, repositoryProvider);
  }

  public static DayOfEventCachePurger provideMembershipCardCachePurger(DayOfEventRepositoryModule instance, MembershipCardsRepository repository) {
    // Throws a NullPointerException if the module returns no purger.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipCardCachePurger(repository));
  }
}
