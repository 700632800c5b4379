/*
 * Supplies the membership cards Cache. get takes the shared DayOfEventRepositoryFileManager and
 * the Json from their providers and calls the static provideMembershipCardsCache, which delegates
 * to the module method of that name.
 */
package com.galrotro.android.dayofevent.repository;

import com.galrotro.android.dayofevent.repository.shared.Cache;
import com.galrotro.domain.common.model.membership.MembershipCardsResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.serialization.json.Json;

public final class DayOfEventCacheModule_ProvideMembershipCardsCacheFactory implements Factory<Cache<MembershipCardsResponse>> {
  private final DayOfEventCacheModule module;

  private final Provider<DayOfEventRepositoryFileManager> fileManagerProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Each get builds a fresh sub-folder manager and a fresh Json copy with encodeDefaults switched
   * on, because the module method creates both on every call. The shared Json handed in stays
   * unchanged.
   */
  public DayOfEventCacheModule_ProvideMembershipCardsCacheFactory(DayOfEventCacheModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.fileManagerProvider = fileManagerProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Cache<MembershipCardsResponse> get() {
    return provideMembershipCardsCache(module, fileManagerProvider.get(), jsonProvider.get());
  }

  public static DayOfEventCacheModule_ProvideMembershipCardsCacheFactory create(DayOfEventCacheModule module, Provider<DayOfEventRepositoryFileManager> fileManagerProvider, Provider<Json> jsonProvider) {
    return new DayOfEventCacheModule_ProvideMembershipCardsCacheFactory(module, fileManagerProvider, jsonProvider);
  }

  public static Cache<MembershipCardsResponse> provideMembershipCardsCache(DayOfEventCacheModule instance, DayOfEventRepositoryFileManager fileManager, Json json) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipCardsCache(fileManager, json));
  }
}
