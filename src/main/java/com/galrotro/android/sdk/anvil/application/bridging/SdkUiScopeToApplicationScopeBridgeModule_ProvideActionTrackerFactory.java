/*
 * Brings the ActionTracker from the UI-scope bridge module into the application graph. get()
 * defers to the held module's provideActionTracker every time and fails fast with
 * NullPointerException if it returns null. It keeps no instance, so repeated calls yield whatever
 * the module returns each time.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.java.tracker.ActionTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory implements Factory<ActionTracker> {
  private final SdkUiScopeToApplicationScopeBridgeModule module;

  public SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory(SdkUiScopeToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public ActionTracker get() {
    return provideActionTracker(module);
  }

  public static SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory create(SdkUiScopeToApplicationScopeBridgeModule module) {
    return new SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory(module);
  }

  public static ActionTracker provideActionTracker(SdkUiScopeToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionTracker());
  }
}
