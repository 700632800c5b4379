/*
 * Builds membership card view models from a state supplied by the caller plus a repository and a
 * scheduler factory taken from providers. The state comes in at call time instead of from the
 * graph, while the other two dependencies are pulled from their providers on each call.
 */
package com.galrotro.android.dayofevent.membershipcards;

import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import javax.inject.Provider;

public final class MembershipCardViewModel_Factory {
  private final Provider<MembershipCardsRepository> repositoryProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public MembershipCardViewModel_Factory(Provider<MembershipCardsRepository> repositoryProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  /**
   * Each call asks both providers again, so two view models share a repository or scheduler
   * factory only if the providers return the same instance.
   */
  public MembershipCardViewModel get(MembershipCardState state) {
    return newInstance(state, repositoryProvider.get(), schedulerFactoryProvider.get());
  }

  public static MembershipCardViewModel_Factory create(
      Provider<MembershipCardsRepository> repositoryProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    return new MembershipCardViewModel_Factory(repositoryProvider, schedulerFactoryProvider);
  }

  /**
   * Arguments go to the constructor in the order state, repository, scheduler factory, and nothing
   * is null-checked here.
   */
  public static MembershipCardViewModel newInstance(MembershipCardState state,
      MembershipCardsRepository repository, RxSchedulerFactory2 schedulerFactory) {
    return new MembershipCardViewModel(state, repository, schedulerFactory);
  }
}
