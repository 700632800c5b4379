/*
 * Supplies the widgets Cache. get takes the shared folder manager and the Json from their
 * providers and calls the static provideWidgetsCache, which asks the module for a Cache.File over
 * the widgets sub-folder.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.shared.Cache;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class DayOfEventCacheModule_ProvideWidgetsCacheFactory implements Factory<Cache<WidgetsResponse>> {
  private final DayOfEventCacheModule module;

  private final Provider<DayOfEventRepositoryFileManager> fileManagerProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Providers are kept so that each get reads them again. The module method then wraps a new
   * DayOfEventRepositoryFileManager around the widgets child folder each time.
   */
  public DayOfEventCacheModule_ProvideWidgetsCacheFactory(DayOfEventCacheModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Cache<WidgetsResponse> get() {
    return provideWidgetsCache(module, fileManagerProvider.get(), jsonProvider.get());
  }

  public static DayOfEventCacheModule_ProvideWidgetsCacheFactory create(DayOfEventCacheModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider, Provider<Json> jsonProvider) {
    return new DayOfEventCacheModule_ProvideWidgetsCacheFactory(module, fileManagerProvider, jsonProvider);
  }

  public static Cache<WidgetsResponse> provideWidgetsCache(DayOfEventCacheModule instance, DayOfEventRepositoryFileManager fileManager, Json json) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetsCache(fileManager, json));
  }
}
