/*
 * Gives the legacy graph the Logger held by SdkLoggingModule. get() asks the module on every call,
 * so every injection receives that same logger instance. checkNotNullFromProvides throws a
 * NullPointerException if the module ever returns null.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.android.contract.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkLoggingModule_ProvideAndroidLoggerFactory implements Factory<Logger> {
  private final SdkLoggingModule module;

  public SdkLoggingModule_ProvideAndroidLoggerFactory(SdkLoggingModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideAndroidLogger(module);
  }

  public static SdkLoggingModule_ProvideAndroidLoggerFactory create(SdkLoggingModule module) {
    return new SdkLoggingModule_ProvideAndroidLoggerFactory(module);
  }

  public static Logger provideAndroidLogger(SdkLoggingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidLogger());
  }
}
