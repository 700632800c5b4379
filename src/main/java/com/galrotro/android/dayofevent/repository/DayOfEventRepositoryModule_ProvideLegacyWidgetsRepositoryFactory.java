/*
 * Supplies the LegacyWidgetsRepository, which the module constructs from seven collaborators
 * covering the widgets API, widget persistence, image prefetching, update notification, crash
 * reporting, scheduling and authentication. The constructor or create keeps one provider per
 * collaborator together with the module. get() resolves them all in the order the fields are
 * declared and forwards them to provideLegacyWidgetsRepository. The non-null check afterwards
 * means consumers never see a null repository, and since nothing is cached, each get() returns
 * whatever a fresh module call produces.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApi;
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository;
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher;
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistence;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideLegacyWidgetsRepositoryFactory implements Factory<LegacyWidgetsRepository> {
  /**
   * Holds the provideLegacyWidgetsRepository method that performs the actual construction.
   */
  private final DayOfEventRepositoryModule module;

  private final Provider<LegacyWidgetsApi> apiProvider;

  private final Provider<WidgetsPersistence> persistenceProvider;

  private final Provider<WidgetsImagePrefetcher> imagePrefetcherProvider;

  /**
   * Same DayOfEventUpdateNotifier type that the tickets and membership cards repository factories
   * in this package also request.
   */
  private final Provider<DayOfEventUpdateNotifier> updateNotifierProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * Only assigns fields; no provider is called, so no widget collaborator exists yet after
   * construction.
   */
  public DayOfEventRepositoryModule_ProvideLegacyWidgetsRepositoryFactory(DayOfEventRepositoryModule module, Provider<LegacyWidgetsApi> apiProvider, Provider<WidgetsPersistence> persistenceProvider, Provider<WidgetsImagePrefetcher> imagePrefetcherProvider, Provider<DayOfEventUpdateNotifier> updateNotifierProvider, Provider<CrashReporter> crashReporterProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<AuthController> authControllerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.persistenceProvider = persistenceProvider;
    this.imagePrefetcherProvider = imagePrefetcherProvider;
    this.updateNotifierProvider = updateNotifierProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public LegacyWidgetsRepository get() {
    // All seven provider calls happen before the module is reached. An exception from any of them
    // aborts the whole get() with no repository built.
    return provideLegacyWidgetsRepository(module, apiProvider.get(), persistenceProvider.get(), imagePrefetcherProvider.get(), updateNotifierProvider.get(), crashReporterProvider.get(), schedulerFactoryProvider.get(), authControllerProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideLegacyWidgetsRepositoryFactory create(DayOfEventRepositoryModule module, Provider<LegacyWidgetsApi> apiProvider, Provider<WidgetsPersistence> persistenceProvider, Provider<WidgetsImagePrefetcher> imagePrefetcherProvider, Provider<DayOfEventUpdateNotifier> updateNotifierProvider, Provider<CrashReporter> crashReporterProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<AuthController> authControllerProvider) {
    return new DayOfEventRepositoryModule_ProvideLegacyWidgetsRepositoryFactory(module, apiProvider, persistenceProvider, imagePrefetcherProvider, updateNotifierProvider, crashReporterProvider, schedulerFactoryProvider, authControllerProvider);
  }

  /**
   * Usable without providers when all seven instances are already at hand.
   */
  public static LegacyWidgetsRepository provideLegacyWidgetsRepository(DayOfEventRepositoryModule instance, LegacyWidgetsApi api, WidgetsPersistence persistence, WidgetsImagePrefetcher imagePrefetcher, DayOfEventUpdateNotifier updateNotifier, CrashReporter crashReporter, RxSchedulerFactory2 schedulerFactory, AuthController authController) {
    // Forwards the arguments unchanged; a null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyWidgetsRepository(api, persistence, imagePrefetcher, updateNotifier, crashReporter, schedulerFactory, authController));
  }
}
