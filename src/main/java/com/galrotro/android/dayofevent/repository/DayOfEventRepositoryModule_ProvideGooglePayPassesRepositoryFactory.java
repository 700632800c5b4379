/*
 * Builds a GooglePayPassesRepository by resolving a GooglePayPassesApi and an RxSchedulerFactory2
 * and passing them to the module's provideGooglePayPassesRepository. Each get() repeats both
 * lookups and the module call, so the factory never hands out a remembered instance.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi;
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideGooglePayPassesRepositoryFactory implements Factory<GooglePayPassesRepository> {
  private final DayOfEventRepositoryModule module;

  /**
   * Provides the passes API; get() asks it for a value every time, before the scheduler factory.
   */
  private final Provider<GooglePayPassesApi> apiProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public DayOfEventRepositoryModule_ProvideGooglePayPassesRepositoryFactory(DayOfEventRepositoryModule module, Provider<GooglePayPassesApi> apiProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public GooglePayPassesRepository get() {
    // If the API provider throws, the scheduler factory is never resolved and the module is not
    // called.
    return provideGooglePayPassesRepository(module, apiProvider.get(), schedulerFactoryProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideGooglePayPassesRepositoryFactory create(DayOfEventRepositoryModule module, Provider<GooglePayPassesApi> apiProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    // Wraps the constructor; nothing is resolved until get() runs.
    return new DayOfEventRepositoryModule_ProvideGooglePayPassesRepositoryFactory(module, apiProvider, schedulerFactoryProvider);
  }

  public static GooglePayPassesRepository provideGooglePayPassesRepository(DayOfEventRepositoryModule instance, GooglePayPassesApi api, RxSchedulerFactory2 schedulerFactory) {
    // A null repository from the module ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePayPassesRepository(api, schedulerFactory));
  }
}
