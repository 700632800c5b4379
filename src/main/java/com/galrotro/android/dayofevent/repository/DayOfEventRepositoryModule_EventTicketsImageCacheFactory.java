/*
 * Dagger factory that produces a ScreenshotImageCache by resolving the store, persistence and
 * scheduler factory from their providers and passing them to the module's eventTicketsImageCache.
 * Each get() resolves all three providers afresh and builds a new cache, so keeping one instance
 * per scope is left to whoever wraps this factory.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence;
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.EventTicketsScreenshotStore;
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_EventTicketsImageCacheFactory implements Factory<ScreenshotImageCache> {
  private final DayOfEventRepositoryModule module;

  private final Provider<EventTicketsScreenshotStore> storeProvider;

  private final Provider<EventTicketsPersistence> persistenceProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public DayOfEventRepositoryModule_EventTicketsImageCacheFactory(DayOfEventRepositoryModule module, Provider<EventTicketsScreenshotStore> storeProvider, Provider<EventTicketsPersistence> persistenceProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.persistenceProvider = persistenceProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public ScreenshotImageCache get() {
    // Providers are read in parameter order, store first, before the module method runs.
    return eventTicketsImageCache(module, storeProvider.get(), persistenceProvider.get(), schedulerFactoryProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; nothing is resolved until get() is called.
   */
  public static DayOfEventRepositoryModule_EventTicketsImageCacheFactory create(DayOfEventRepositoryModule module, Provider<EventTicketsScreenshotStore> storeProvider, Provider<EventTicketsPersistence> persistenceProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    return new DayOfEventRepositoryModule_EventTicketsImageCacheFactory(module, storeProvider, persistenceProvider, schedulerFactoryProvider);
  }

  public static ScreenshotImageCache eventTicketsImageCache(DayOfEventRepositoryModule instance, EventTicketsScreenshotStore store, EventTicketsPersistence persistence, RxSchedulerFactory2 schedulerFactory) {
    // A null return from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.eventTicketsImageCache(store, persistence, schedulerFactory));
  }
}
