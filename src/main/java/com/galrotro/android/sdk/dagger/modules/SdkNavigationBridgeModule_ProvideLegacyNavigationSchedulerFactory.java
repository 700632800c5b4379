/*
 * Backs the legacy navigation scheduler binding. get() calls
 * SdkNavigationBridgeModule.provideLegacyNavigationScheduler, which builds a new
 * GlobalContextPoolLifecycleAwareScheduler each time, and passes the result through
 * checkNotNullFromProvides, which throws a NullPointerException on null. The factory caches
 * nothing, so the one scheduler per component that the module's scope asks for must be kept by
 * whatever holds this factory.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory implements Factory<GlobalContextPoolLifecycleAwareScheduler> {
  private final SdkNavigationBridgeModule module;

  public SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory(SdkNavigationBridgeModule module) {
    this.module = module;
  }

  @Override
  public GlobalContextPoolLifecycleAwareScheduler get() {
    return provideLegacyNavigationScheduler(module);
  }

  public static SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory create(SdkNavigationBridgeModule module) {
    return new SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory(module);
  }

  public static GlobalContextPoolLifecycleAwareScheduler provideLegacyNavigationScheduler(SdkNavigationBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyNavigationScheduler());
  }
}
