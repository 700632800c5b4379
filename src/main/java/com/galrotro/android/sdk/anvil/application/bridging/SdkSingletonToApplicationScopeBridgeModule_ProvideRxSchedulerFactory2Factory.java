/*
 * Delivers the RxSchedulerFactory2 held by the singleton bridge module. get() and the static
 * provideRxSchedulerFactory2 both route to the module's method and turn a null result into a
 * NullPointerException at the point of injection. The factory keeps only the module reference, so
 * it adds no caching or threading rules of its own.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory implements Factory<RxSchedulerFactory2> {
  private final SdkSingletonToApplicationScopeBridgeModule module;

  public SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory(SdkSingletonToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulerFactory2 get() {
    return provideRxSchedulerFactory2(module);
  }

  public static SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory create(SdkSingletonToApplicationScopeBridgeModule module) {
    return new SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory(module);
  }

  public static RxSchedulerFactory2 provideRxSchedulerFactory2(SdkSingletonToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxSchedulerFactory2());
  }
}
