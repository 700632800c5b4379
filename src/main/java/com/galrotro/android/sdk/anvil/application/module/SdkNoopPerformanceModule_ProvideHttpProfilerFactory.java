/*
 * Supplies the HttpProfiler by calling provideHttpProfiler on the SdkNoopPerformanceModule
 * instance it was created with. Each get() returns a fresh no-op object. The one-per-component
 * rule from @ApplicationScope has to come from the component caching this factory's result.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.profiling.HttpProfiler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkNoopPerformanceModule_ProvideHttpProfilerFactory implements Factory<HttpProfiler> {
  private final SdkNoopPerformanceModule module;

  public SdkNoopPerformanceModule_ProvideHttpProfilerFactory(SdkNoopPerformanceModule module) {
    this.module = module;
  }

  @Override
  public HttpProfiler get() {
    return provideHttpProfiler(module);
  }

  public static SdkNoopPerformanceModule_ProvideHttpProfilerFactory create(SdkNoopPerformanceModule module) {
    return new SdkNoopPerformanceModule_ProvideHttpProfilerFactory(module);
  }

  public static HttpProfiler provideHttpProfiler(SdkNoopPerformanceModule instance) {
    // The anonymous object from the module is never null, but the value still passes through the
    // standard null check.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpProfiler());
  }
}
