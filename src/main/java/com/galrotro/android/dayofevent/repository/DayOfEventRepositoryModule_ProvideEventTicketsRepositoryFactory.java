/*
 * Assembles an EventTicketsRepository from ten collaborators, ranging from the tickets API and
 * persistence through image caching and prefetching, scheduling, background work and
 * authentication. The constructor or create stores one Provider per collaborator alongside the
 * module. get() resolves all ten and hands them to the module's provideEventTicketsRepository,
 * whose result must be non-null. No instance is kept here, so any reuse across get() calls has to
 * come from the module or from whatever wraps this factory.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcher;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher;
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.work.GalroTroWorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideEventTicketsRepositoryFactory implements Factory<EventTicketsRepository> {
  /**
   * Module whose provideEventTicketsRepository does the construction; every other field only feeds
   * its arguments.
   */
  private final DayOfEventRepositoryModule module;

  private final Provider<EventTicketsApi> apiProvider;

  /**
   * Typed to the EventTicketsPersistence interface, so which implementation arrives depends on how
   * that provider is bound.
   */
  private final Provider<EventTicketsPersistence> persistenceProvider;

  private final Provider<ScreenshotImageCache> screenshotImageCacheProvider;

  private final Provider<HeaderImagePrefetcher> headerImagePrefetcherProvider;

  private final Provider<DayOfEventUpdateNotifier> updateNotifierProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<EventTicketsRefetcher> refetcherProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  private final Provider<GalroTroWorkManager> workManagerProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no collaborator
   * yet.
   */
  public DayOfEventRepositoryModule_ProvideEventTicketsRepositoryFactory(DayOfEventRepositoryModule module, Provider<EventTicketsApi> apiProvider, Provider<EventTicketsPersistence> persistenceProvider, Provider<ScreenshotImageCache> screenshotImageCacheProvider, Provider<HeaderImagePrefetcher> headerImagePrefetcherProvider, Provider<DayOfEventUpdateNotifier> updateNotifierProvider, Provider<CrashReporter> crashReporterProvider, Provider<EventTicketsRefetcher> refetcherProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<GalroTroWorkManager> workManagerProvider, Provider<AuthController> authControllerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.persistenceProvider = persistenceProvider;
    this.screenshotImageCacheProvider = screenshotImageCacheProvider;
    this.headerImagePrefetcherProvider = headerImagePrefetcherProvider;
    this.updateNotifierProvider = updateNotifierProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.refetcherProvider = refetcherProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public EventTicketsRepository get() {
    // All ten providers are called, left to right as written, before the module method starts. If
    // an early one throws, the later providers are never asked and no repository is built. Calling
    // get() twice calls each provider twice.
    return provideEventTicketsRepository(module, apiProvider.get(), persistenceProvider.get(), screenshotImageCacheProvider.get(), headerImagePrefetcherProvider.get(), updateNotifierProvider.get(), crashReporterProvider.get(), refetcherProvider.get(), schedulerFactoryProvider.get(), workManagerProvider.get(), authControllerProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideEventTicketsRepositoryFactory create(DayOfEventRepositoryModule module, Provider<EventTicketsApi> apiProvider, Provider<EventTicketsPersistence> persistenceProvider, Provider<ScreenshotImageCache> screenshotImageCacheProvider, Provider<HeaderImagePrefetcher> headerImagePrefetcherProvider, Provider<DayOfEventUpdateNotifier> updateNotifierProvider, Provider<CrashReporter> crashReporterProvider, Provider<EventTicketsRefetcher> refetcherProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<GalroTroWorkManager> workManagerProvider, Provider<AuthController> authControllerProvider) {
    // A thin alias for the constructor that keeps the same parameter order.
    return new DayOfEventRepositoryModule_ProvideEventTicketsRepositoryFactory(module, apiProvider, persistenceProvider, screenshotImageCacheProvider, headerImagePrefetcherProvider, updateNotifierProvider, crashReporterProvider, refetcherProvider, schedulerFactoryProvider, workManagerProvider, authControllerProvider);
  }

  /**
   * Bypasses the providers for callers that hold ready instances. The ten arguments go to the
   * module unchanged and in the same order.
   */
  public static EventTicketsRepository provideEventTicketsRepository(DayOfEventRepositoryModule instance, EventTicketsApi api, EventTicketsPersistence persistence, ScreenshotImageCache screenshotImageCache, HeaderImagePrefetcher headerImagePrefetcher, DayOfEventUpdateNotifier updateNotifier, CrashReporter crashReporter, EventTicketsRefetcher refetcher, RxSchedulerFactory2 schedulerFactory, GalroTroWorkManager workManager, AuthController authController) {
    // checkNotNullFromProvides turns a null repository from the module into a NullPointerException
    // at this point, instead of letting it reach a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsRepository(api, persistence, screenshotImageCache, headerImagePrefetcher, updateNotifier, crashReporter, refetcher, schedulerFactory, workManager, authController));
  }
}
