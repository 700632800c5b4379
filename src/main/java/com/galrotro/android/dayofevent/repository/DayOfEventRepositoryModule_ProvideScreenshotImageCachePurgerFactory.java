/*
 * Dagger factory that turns a ScreenshotImageCache into a DayOfEventCachePurger. get() takes the
 * cache from its provider and passes it to the module's provideScreenshotImageCachePurger.
 * ScreenshotImageCache itself implements DayOfEventCachePurger, so the module method receives an
 * object that can already purge. Each get() repeats the provider call and the module call, and a
 * null from the module throws NullPointerException.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventRepositoryModule_ProvideScreenshotImageCachePurgerFactory implements Factory<DayOfEventCachePurger> {
  private final DayOfEventRepositoryModule module;

  private final Provider<ScreenshotImageCache> cacheProvider;

  public DayOfEventRepositoryModule_ProvideScreenshotImageCachePurgerFactory(DayOfEventRepositoryModule module, Provider<ScreenshotImageCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DayOfEventCachePurger get() {
    return provideScreenshotImageCachePurger(module, cacheProvider.get());
  }

  public static DayOfEventRepositoryModule_ProvideScreenshotImageCachePurgerFactory create(DayOfEventRepositoryModule module, Provider<ScreenshotImageCache> cacheProvider) {
    return new DayOfEventRepositoryModule_ProvideScreenshotImageCachePurgerFactory(module, cacheProvider);
  }

  public static DayOfEventCachePurger provideScreenshotImageCachePurger(DayOfEventRepositoryModule instance, ScreenshotImageCache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenshotImageCachePurger(cache));
  }
}
