/*
 * Hands out the CrashReporter from the singleton bridge module instance passed to create() or the
 * constructor. Every get() goes back to provideCrashReporter and rejects a null result with
 * NullPointerException. The static method does the same for callers that already hold the module.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.contract.CrashReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
  private final SdkSingletonToApplicationScopeBridgeModule module;

  public SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory(SdkSingletonToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    return provideCrashReporter(module);
  }

  public static SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory create(SdkSingletonToApplicationScopeBridgeModule module) {
    return new SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory(module);
  }

  public static CrashReporter provideCrashReporter(SdkSingletonToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReporter());
  }
}
