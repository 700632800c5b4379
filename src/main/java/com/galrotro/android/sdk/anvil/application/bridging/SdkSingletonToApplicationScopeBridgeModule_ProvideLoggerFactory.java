/*
 * Provides the Logger by calling provideLogger on the held singleton bridge module on every get(),
 * and rejects null with NullPointerException. The static provideLogger does the same for code that
 * already has the module and needs no factory object.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.contract.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory implements Factory<Logger> {
  private final SdkSingletonToApplicationScopeBridgeModule module;

  public SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory(SdkSingletonToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory create(SdkSingletonToApplicationScopeBridgeModule module) {
    return new SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(SdkSingletonToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
