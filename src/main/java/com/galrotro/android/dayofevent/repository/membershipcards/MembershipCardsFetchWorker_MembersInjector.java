/*
 * Sets the two lateinit fields of a MembershipCardsFetchWorker from providers. injectMembers asks
 * each provider for a value and hands it to the matching static setter, and each setter writes one
 * field, so a field can also be set on its own.
 */
package com.galrotro.android.dayofevent.repository.membershipcards;

import dagger.MembersInjector;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MembershipCardsFetchWorker_MembersInjector implements MembersInjector<MembershipCardsFetchWorker> {
  private final Provider<MembershipCardsRepository> membershipCardsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MembershipCardsFetchWorker_MembersInjector(Provider<MembershipCardsRepository> membershipCardsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.membershipCardsRepositoryProvider = membershipCardsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<MembershipCardsFetchWorker> create(Provider<MembershipCardsRepository> membershipCardsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MembershipCardsFetchWorker_MembersInjector(membershipCardsRepositoryProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(MembershipCardsFetchWorker instance) {
    // The repository is set before the dispatcher. Each call asks the providers again, so whether
    // the worker gets a shared or a new object depends on how the providers are bound.
    injectMembershipCardsRepository(instance, membershipCardsRepositoryProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static void injectMembershipCardsRepository(MembershipCardsFetchWorker instance, MembershipCardsRepository membershipCardsRepository) {
    instance.membershipCardsRepository = membershipCardsRepository;
  }

  public static void injectIoDispatcher(MembershipCardsFetchWorker instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
