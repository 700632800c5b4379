/*
 * Hands out the MyTicketsCache. get obtains a MyTicketsCache.FileImpl from its provider and passes
 * it through the module, which returns the same object typed as the interface.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DayOfEventCacheModule_ProvideMyTicketsRepositoryCacheFactory implements Factory<MyTicketsCache> {
  private final DayOfEventCacheModule module;

  private final Provider<MyTicketsCache.FileImpl> cacheProvider;

  public DayOfEventCacheModule_ProvideMyTicketsRepositoryCacheFactory(DayOfEventCacheModule module, Provider<MyTicketsCache.FileImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MyTicketsCache get() {
    // No new object is built here. The instance comes from the FileImpl provider, so how widely it
    // is shared depends on that binding.
    return provideMyTicketsRepositoryCache(module, cacheProvider.get());
  }

  public static DayOfEventCacheModule_ProvideMyTicketsRepositoryCacheFactory create(DayOfEventCacheModule module, Provider<MyTicketsCache.FileImpl> cacheProvider) {
    return new DayOfEventCacheModule_ProvideMyTicketsRepositoryCacheFactory(module, cacheProvider);
  }

  public static MyTicketsCache provideMyTicketsRepositoryCache(DayOfEventCacheModule instance, MyTicketsCache.FileImpl cache) {
    // The static form lets the module method be called with a given FileImpl and no factory; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsRepositoryCache(cache));
  }
}
