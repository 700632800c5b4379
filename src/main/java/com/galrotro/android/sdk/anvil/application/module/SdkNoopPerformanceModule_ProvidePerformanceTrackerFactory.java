/*
 * Supplies the PerformanceTracker by calling providePerformanceTracker on the
 * SdkNoopPerformanceModule instance it was created with. The factory never caches, so each get()
 * makes a new no-op tracker. Only the component's handling of @ApplicationScope keeps that to one
 * per component.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.profiling.PerformanceTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkNoopPerformanceModule_ProvidePerformanceTrackerFactory implements Factory<PerformanceTracker> {
  private final SdkNoopPerformanceModule module;

  public SdkNoopPerformanceModule_ProvidePerformanceTrackerFactory(SdkNoopPerformanceModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTracker get() {
    return providePerformanceTracker(module);
  }

  public static SdkNoopPerformanceModule_ProvidePerformanceTrackerFactory create(SdkNoopPerformanceModule module) {
    return new SdkNoopPerformanceModule_ProvidePerformanceTrackerFactory(module);
  }

  public static PerformanceTracker providePerformanceTracker(SdkNoopPerformanceModule instance) {
    // The instance passed in must be the same module object the component holds, because the
    // method is an instance member.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceTracker());
  }
}
