/*
 * Dagger factory for the WidgetsImagePrefetcher, which the module's method named widgetsImageCache
 * builds. get() pulls an SgImageLoader and then an RxSchedulerFactory2 from their providers, in
 * that order, and hands both to that method. The constructor and create() only store the module
 * and the providers, so building this factory costs nothing until get() runs. Nothing is cached,
 * so each get() builds again.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_WidgetsImageCacheFactory implements Factory<WidgetsImagePrefetcher> {
  private final DayOfEventRepositoryModule module;

  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public DayOfEventRepositoryModule_WidgetsImageCacheFactory(DayOfEventRepositoryModule module, Provider<SgImageLoader> imageLoaderProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public WidgetsImagePrefetcher get() {
    return widgetsImageCache(module, imageLoaderProvider.get(), schedulerFactoryProvider.get());
  }

  public static DayOfEventRepositoryModule_WidgetsImageCacheFactory create(DayOfEventRepositoryModule module, Provider<SgImageLoader> imageLoaderProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    return new DayOfEventRepositoryModule_WidgetsImageCacheFactory(module, imageLoaderProvider, schedulerFactoryProvider);
  }

  /**
   * A caller that already holds the loader and the scheduler factory can call this directly. A
   * null from the module throws NullPointerException.
   */
  public static WidgetsImagePrefetcher widgetsImageCache(DayOfEventRepositoryModule instance, SgImageLoader imageLoader, RxSchedulerFactory2 schedulerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.widgetsImageCache(imageLoader, schedulerFactory));
  }
}
