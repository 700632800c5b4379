/*
 * Supplies a DayOfEventCachePurger that the module builds from an EventTicketsRepository. Every
 * get() asks the repository provider again and calls the module again, so the factory itself keeps
 * no instance.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideEventTicketPurgerFactory implements Factory<DayOfEventCachePurger> {
  private final DayOfEventRepositoryModule module;

  private final Provider<EventTicketsRepository> repositoryProvider;

  public DayOfEventRepositoryModule_ProvideEventTicketPurgerFactory(DayOfEventRepositoryModule module, Provider<EventTicketsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DayOfEventCachePurger get() {
    // The repository is resolved before the module method runs; if its provider fails, no purger
    // is built.
    return provideEventTicketPurger(module, repositoryProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideEventTicketPurgerFactory create(DayOfEventRepositoryModule module, Provider<EventTicketsRepository> repositoryProvider) {
    return new DayOfEventRepositoryModule_ProvideEventTicketPurgerFactory(module, repositoryProvider);
  }

  public static DayOfEventCachePurger provideEventTicketPurger(DayOfEventRepositoryModule instance, EventTicketsRepository repository) {
    // A null purger from the module is rejected here with a NullPointerException rather than
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketPurger(repository));
  }
}
