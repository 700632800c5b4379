/*
 * Supplies the event tickets Cache to the component. get pulls a file manager and a Json from
 * their providers and passes them, with the module, to the static provideEventTicketsCache, which
 * calls the module method of the same name.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.shared.Cache;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class DayOfEventCacheModule_ProvideEventTicketsCacheFactory implements Factory<Cache<EventTicketsResponse>> {
  private final DayOfEventCacheModule module;

  private final Provider<EventTicketsFileManager> fileManagerProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Keeps providers rather than values, so every get asks them again and ends in a new Cache.File.
   */
  public DayOfEventCacheModule_ProvideEventTicketsCacheFactory(DayOfEventCacheModule module, Provider<EventTicketsFileManager> fileManagerProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Cache<EventTicketsResponse> get() {
    return provideEventTicketsCache(module, fileManagerProvider.get(), jsonProvider.get());
  }

  public static DayOfEventCacheModule_ProvideEventTicketsCacheFactory create(DayOfEventCacheModule module, Provider<EventTicketsFileManager> fileManagerProvider, Provider<Json> jsonProvider) {
    return new DayOfEventCacheModule_ProvideEventTicketsCacheFactory(module, fileManagerProvider, jsonProvider);
  }

  public static Cache<EventTicketsResponse> provideEventTicketsCache(DayOfEventCacheModule instance, EventTicketsFileManager fileManager, Json json) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null cache never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsCache(fileManager, json));
  }
}
