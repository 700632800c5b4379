/*
 * Exposes an EventTicketsPersistenceImpl as the EventTicketsPersistence interface by passing it
 * through the module's provideEventTicketsPersistence. get() asks the implementation provider for
 * an instance and forwards it. The module decides whether it wraps that instance or returns it
 * unchanged.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistenceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideEventTicketsPersistenceFactory implements Factory<EventTicketsPersistence> {
  private final DayOfEventRepositoryModule module;

  /**
   * Supplies the concrete implementation that the module maps onto the interface type.
   */
  private final Provider<EventTicketsPersistenceImpl> implProvider;

  public DayOfEventRepositoryModule_ProvideEventTicketsPersistenceFactory(DayOfEventRepositoryModule module, Provider<EventTicketsPersistenceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public EventTicketsPersistence get() {
    return provideEventTicketsPersistence(module, implProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideEventTicketsPersistenceFactory create(DayOfEventRepositoryModule module, Provider<EventTicketsPersistenceImpl> implProvider) {
    return new DayOfEventRepositoryModule_ProvideEventTicketsPersistenceFactory(module, implProvider);
  }

  public static EventTicketsPersistence provideEventTicketsPersistence(DayOfEventRepositoryModule instance, EventTicketsPersistenceImpl impl) {
    // Static entry point for callers that already hold an implementation; it still enforces a
    // non-null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsPersistence(impl));
  }
}
