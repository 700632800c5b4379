/*
 * Creates the EventVenueLinkRepository from an EventVenueLinkApi, an RxSchedulerFactory2 and a
 * GalroTroApiFailureMapper by calling the module's provideEventTicketsVenueApiRepository. get()
 * resolves the three providers in that order every time it runs and passes the results straight to
 * the module. A null return is rejected, and no repository is stored between calls.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository;
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideEventTicketsVenueApiRepositoryFactory implements Factory<EventVenueLinkRepository> {
  private final DayOfEventRepositoryModule module;

  private final Provider<EventVenueLinkApi> apiProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  /**
   * Source of the failure mapper handed to the repository; it is resolved last, after the API and
   * the scheduler factory.
   */
  private final Provider<GalroTroApiFailureMapper> failureMapperProvider;

  public DayOfEventRepositoryModule_ProvideEventTicketsVenueApiRepositoryFactory(DayOfEventRepositoryModule module, Provider<EventVenueLinkApi> apiProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<GalroTroApiFailureMapper> failureMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.failureMapperProvider = failureMapperProvider;
  }

  @Override
  public EventVenueLinkRepository get() {
    // If the API provider throws, the scheduler factory and failure mapper providers are not
    // called.
    return provideEventTicketsVenueApiRepository(module, apiProvider.get(), schedulerFactoryProvider.get(), failureMapperProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideEventTicketsVenueApiRepositoryFactory create(DayOfEventRepositoryModule module, Provider<EventVenueLinkApi> apiProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<GalroTroApiFailureMapper> failureMapperProvider) {
    return new DayOfEventRepositoryModule_ProvideEventTicketsVenueApiRepositoryFactory(module, apiProvider, schedulerFactoryProvider, failureMapperProvider);
  }

  public static EventVenueLinkRepository provideEventTicketsVenueApiRepository(DayOfEventRepositoryModule instance, EventVenueLinkApi api, RxSchedulerFactory2 schedulerFactory, GalroTroApiFailureMapper failureMapper) {
    // Non-null is enforced here with a NullPointerException, whether the caller goes through get()
    // or calls this static method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsVenueApiRepository(api, schedulerFactory, failureMapper));
  }
}
