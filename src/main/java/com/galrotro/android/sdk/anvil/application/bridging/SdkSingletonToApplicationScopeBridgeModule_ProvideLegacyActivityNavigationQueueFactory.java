/*
 * Exposes the module's DependencyFunctionCallingQueue parameterised on Activity to the application
 * graph. get() holds no state of its own and calls provideLegacyActivityNavigationQueue on the
 * stored module each time. So any sharing of one queue between its users has to come from the
 * module returning the same object, or from a scope on the binding. A null result throws
 * NullPointerException.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import android.app.Activity;
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory implements Factory<DependencyFunctionCallingQueue<Activity>> {
  private final SdkSingletonToApplicationScopeBridgeModule module;

  public SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory(SdkSingletonToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public DependencyFunctionCallingQueue<Activity> get() {
    return provideLegacyActivityNavigationQueue(module);
  }

  public static SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory create(SdkSingletonToApplicationScopeBridgeModule module) {
    return new SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory(module);
  }

  public static DependencyFunctionCallingQueue<Activity> provideLegacyActivityNavigationQueue(SdkSingletonToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyActivityNavigationQueue());
  }
}
