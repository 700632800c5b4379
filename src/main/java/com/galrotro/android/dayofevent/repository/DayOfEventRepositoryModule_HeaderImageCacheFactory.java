/*
 * Supplies the HeaderImagePrefetcher. get pulls a Context, an SgImageLoader and the scheduler
 * factory from their providers and passes them, with the module, to the static headerImageCache.
 * headerImageCache calls the module method of the same name, which builds a new prefetcher from
 * the three values.
 */
package com.galrotro.android.dayofevent.repository;

import android.content.Context;
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_HeaderImageCacheFactory implements Factory<HeaderImagePrefetcher> {
  private final DayOfEventRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  /**
   * Keeps the module instance and three providers rather than values, so nothing is resolved until
   * get runs.
   */
  public DayOfEventRepositoryModule_HeaderImageCacheFactory(DayOfEventRepositoryModule module, Provider<Context> contextProvider, Provider<SgImageLoader> imageLoaderProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public HeaderImagePrefetcher get() {
    // Providers are read in the order context, image loader, scheduler factory, which is also the
    // order the module method takes its arguments in.
    return headerImageCache(module, contextProvider.get(), imageLoaderProvider.get(), schedulerFactoryProvider.get());
  }

  public static DayOfEventRepositoryModule_HeaderImageCacheFactory create(DayOfEventRepositoryModule module, Provider<Context> contextProvider, Provider<SgImageLoader> imageLoaderProvider, Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    return new DayOfEventRepositoryModule_HeaderImageCacheFactory(module, contextProvider, imageLoaderProvider, schedulerFactoryProvider);
  }

  public static HeaderImagePrefetcher headerImageCache(DayOfEventRepositoryModule instance, Context context, SgImageLoader imageLoader, RxSchedulerFactory2 schedulerFactory) {
    // A null from the module method is turned into a NullPointerException, so callers never
    // receive a null prefetcher.
    return Preconditions.checkNotNullFromProvides(instance.headerImageCache(context, imageLoader, schedulerFactory));
  }
}
