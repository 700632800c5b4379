/*
 * Gives the legacy graph SdkLoggingModule's CrashReporter. get() calls the module every time, and
 * the module builds a new reporter object per call, so injections share no reporter, only the
 * logger behind it. A null result would throw a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.android.contract.CrashReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkLoggingModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
  private final SdkLoggingModule module;

  public SdkLoggingModule_ProvideCrashReporterFactory(SdkLoggingModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    return provideCrashReporter(module);
  }

  public static SdkLoggingModule_ProvideCrashReporterFactory create(SdkLoggingModule module) {
    return new SdkLoggingModule_ProvideCrashReporterFactory(module);
  }

  public static CrashReporter provideCrashReporter(SdkLoggingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReporter());
  }
}
