/*
 * Supplies the DayOfEventUpdateNotifier from the UI-scope bridge module. The factory stores only
 * that module, and both get() and the static provideDayOfEventUpdateNotifier call its method and
 * reject null with NullPointerException. Nothing is cached here, so code that must share one
 * notifier relies on the module or a scope returning the same object.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory implements Factory<DayOfEventUpdateNotifier> {
  private final SdkUiScopeToApplicationScopeBridgeModule module;

  public SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory(SdkUiScopeToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public DayOfEventUpdateNotifier get() {
    return provideDayOfEventUpdateNotifier(module);
  }

  public static SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory create(SdkUiScopeToApplicationScopeBridgeModule module) {
    return new SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory(module);
  }

  public static DayOfEventUpdateNotifier provideDayOfEventUpdateNotifier(SdkUiScopeToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDayOfEventUpdateNotifier());
  }
}
