/*
 * Supplies the RxPayoutMethodStore from the singleton bridge module to the application graph. The
 * constructor only stores the module; each get() calls providesRxPayoutMethodStore on it and
 * passes the result through checkNotNullFromProvides, which throws NullPointerException on null.
 * No instance is kept here, so sharing one store depends on the module or on the binding's scope.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.sdk.payout.RxPayoutMethodStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory implements Factory<RxPayoutMethodStore> {
  private final SdkSingletonToApplicationScopeBridgeModule module;

  public SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory(SdkSingletonToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public RxPayoutMethodStore get() {
    return providesRxPayoutMethodStore(module);
  }

  public static SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory create(SdkSingletonToApplicationScopeBridgeModule module) {
    return new SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory(module);
  }

  public static RxPayoutMethodStore providesRxPayoutMethodStore(SdkSingletonToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRxPayoutMethodStore());
  }
}
