/*
 * Provides the session UUID by calling provideSessionId on the held singleton bridge module. Every
 * get() asks the module again, so the module or a scope on the binding decides whether all users
 * see the same id, not this class. A null id throws NullPointerException.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.UUID;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory implements Factory<UUID> {
  private final SdkSingletonToApplicationScopeBridgeModule module;

  public SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory(SdkSingletonToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    return provideSessionId(module);
  }

  public static SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory create(SdkSingletonToApplicationScopeBridgeModule module) {
    return new SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory(module);
  }

  public static UUID provideSessionId(SdkSingletonToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionId());
  }
}
