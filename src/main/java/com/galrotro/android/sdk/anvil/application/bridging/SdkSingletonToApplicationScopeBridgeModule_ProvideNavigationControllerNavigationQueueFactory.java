/*
 * Gives the application graph the module's DependencyFunctionCallingQueue typed on NavController,
 * the counterpart of the Activity-typed queue bridged beside it. Each get() calls
 * provideNavigationControllerNavigationQueue on the stored module again and caches nothing. So one
 * shared queue needs the module to return the same instance, or a scope on this binding. Null is
 * refused with NullPointerException.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import androidx.navigation.NavController;
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory implements Factory<DependencyFunctionCallingQueue<NavController>> {
  private final SdkSingletonToApplicationScopeBridgeModule module;

  public SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory(SdkSingletonToApplicationScopeBridgeModule module) {
    this.module = module;
  }

  @Override
  public DependencyFunctionCallingQueue<NavController> get() {
    return provideNavigationControllerNavigationQueue(module);
  }

  public static SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory create(SdkSingletonToApplicationScopeBridgeModule module) {
    return new SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory(module);
  }

  public static DependencyFunctionCallingQueue<NavController> provideNavigationControllerNavigationQueue(SdkSingletonToApplicationScopeBridgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationControllerNavigationQueue());
  }
}
