/*
 * Exposes the UI-scope bridge module's EventTicketsRepository to the application graph. The
 * factory holds nothing but the module, and get() and the static providesEventTicketsRepository
 * both call the module's method and throw NullPointerException if it yields null. No result is
 * cached here, so a single shared repository needs the module itself or a scope on the binding to
 * return the same instance.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory implements Factory<EventTicketsRepository> {
  private final SdkUiScopeToApplicationScopeBridgeModule module;

  public SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory(SdkUiScopeToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public EventTicketsRepository get() {
    return providesEventTicketsRepository(module);
  }

  public static SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory create(SdkUiScopeToApplicationScopeBridgeModule module) {
    return new SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory(module);
  }

  public static EventTicketsRepository providesEventTicketsRepository(SdkUiScopeToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventTicketsRepository());
  }
}
