/*
 * Produces an EventTicketsRefetcher from a single RxSchedulerFactory2 by calling the module's
 * provideEventTicketsRefetcher. Each get() runs the module method again with whatever the
 * scheduler provider returns at that moment.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcher;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideEventTicketsRefetcherFactory implements Factory<EventTicketsRefetcher> {
  private final DayOfEventRepositoryModule module;

  /**
   * Only dependency passed to the module; it is resolved inside get(), not in the constructor.
   */
  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public DayOfEventRepositoryModule_ProvideEventTicketsRefetcherFactory(DayOfEventRepositoryModule module, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.module = module;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public EventTicketsRefetcher get() {
    return provideEventTicketsRefetcher(module, schedulerFactoryProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideEventTicketsRefetcherFactory create(DayOfEventRepositoryModule module, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    // Same as the constructor: it stores the module and provider without calling get() on the
    // provider.
    return new DayOfEventRepositoryModule_ProvideEventTicketsRefetcherFactory(module, schedulerFactoryProvider);
  }

  public static EventTicketsRefetcher provideEventTicketsRefetcher(DayOfEventRepositoryModule instance, RxSchedulerFactory2 schedulerFactory) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsRefetcher(schedulerFactory));
  }
}
