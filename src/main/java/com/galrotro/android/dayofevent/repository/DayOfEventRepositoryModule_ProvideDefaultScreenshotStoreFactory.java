/*
 * Builds an EventTicketsScreenshotStore on demand by resolving four dependencies and handing them
 * to DayOfEventRepositoryModule.provideDefaultScreenshotStore. The constructor or the static
 * create method captures the module and the providers once. Each later get() call pulls values
 * from every provider and runs the module method again, so nothing is cached here and any sharing
 * depends on how the providers behave.
 */
package com.galrotro.android.dayofevent.repository;

import android.app.Application;
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.EventTicketsScreenshotStore;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideDefaultScreenshotStoreFactory implements Factory<EventTicketsScreenshotStore> {
  /**
   * Module instance whose method does the real construction; held for the factory's whole lifetime
   * and never replaced.
   */
  private final DayOfEventRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  private final Provider<DayOfEventRepositoryFileManager> fileManagerProvider;

  public DayOfEventRepositoryModule_ProvideDefaultScreenshotStoreFactory(DayOfEventRepositoryModule module, Provider<Application> applicationProvider, Provider<SgImageLoader> imageLoaderProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public EventTicketsScreenshotStore get() {
    // Java evaluates arguments left to right, so the application, image loader, scheduler factory
    // and file manager are resolved in that order. If one provider throws, the later providers and
    // the module method are never called.
    return provideDefaultScreenshotStore(module, applicationProvider.get(), imageLoaderProvider.get(), schedulerFactoryProvider.get(), fileManagerProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideDefaultScreenshotStoreFactory create(DayOfEventRepositoryModule module, Provider<Application> applicationProvider, Provider<SgImageLoader> imageLoaderProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider, Provider<DayOfEventRepositoryFileManager> fileManagerProvider) {
    return new DayOfEventRepositoryModule_ProvideDefaultScreenshotStoreFactory(module, applicationProvider, imageLoaderProvider, schedulerFactoryProvider, fileManagerProvider);
  }

  /**
   * Static path for callers that already hold resolved values and want to skip the providers.
   */
  public static EventTicketsScreenshotStore provideDefaultScreenshotStore(DayOfEventRepositoryModule instance, Application application, SgImageLoader imageLoader, RxSchedulerFactory2 schedulerFactory, DayOfEventRepositoryFileManager fileManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands back a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultScreenshotStore(application, imageLoader, schedulerFactory, fileManager));
  }
}
