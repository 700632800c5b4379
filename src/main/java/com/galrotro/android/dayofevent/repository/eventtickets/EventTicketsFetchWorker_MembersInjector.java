/*
 * Dagger members injector that fills EventTicketsFetchWorker's two lateinit fields, the repository
 * first and the I/O dispatcher second, with whatever the providers return on each injectMembers
 * call. The worker reads both fields in doWork, so this must run first; an unset lateinit would
 * throw UninitializedPropertyAccessException. The static inject methods can write the fields
 * directly because a Kotlin lateinit property exposes its backing field with the setter's
 * visibility, which is public here.
 */
package com.galrotro.android.dayofevent.repository.eventtickets;

import dagger.MembersInjector;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class EventTicketsFetchWorker_MembersInjector implements MembersInjector<EventTicketsFetchWorker> {
  private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EventTicketsFetchWorker_MembersInjector(Provider<EventTicketsRepository> eventTicketsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<EventTicketsFetchWorker> create(Provider<EventTicketsRepository> eventTicketsRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventTicketsFetchWorker_MembersInjector(eventTicketsRepositoryProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(EventTicketsFetchWorker instance) {
    injectEventTicketsRepository(instance, eventTicketsRepositoryProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static void injectEventTicketsRepository(EventTicketsFetchWorker instance, EventTicketsRepository eventTicketsRepository) {
    instance.eventTicketsRepository = eventTicketsRepository;
  }

  public static void injectIoDispatcher(EventTicketsFetchWorker instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
