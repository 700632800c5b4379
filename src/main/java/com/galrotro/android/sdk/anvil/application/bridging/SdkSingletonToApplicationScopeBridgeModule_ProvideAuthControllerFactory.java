/*
 * Supplies the AuthController by calling provideAuthController on the singleton bridge module
 * instance it was given, and fails with NullPointerException if that returns null. Nothing is
 * cached: each get() calls the module again, so whether callers share one controller depends on
 * the module or on a scope applied to this binding.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.contract.AuthController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory implements Factory<AuthController> {
  private final SdkSingletonToApplicationScopeBridgeModule module;

  public SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory(SdkSingletonToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public AuthController get() {
    return provideAuthController(module);
  }

  public static SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory create(SdkSingletonToApplicationScopeBridgeModule module) {
    return new SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory(module);
  }

  public static AuthController provideAuthController(SdkSingletonToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthController());
  }
}
