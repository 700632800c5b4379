/*
 * Creates OnUserPayoutSuccessActionEffectService instances on demand, pairing Dagger's Factory
 * contract with a Provider for the OnUserPayoutSuccessAction callback.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutSuccessActionEffectService_Factory implements Factory<OnUserPayoutSuccessActionEffectService> {
  private final Provider<OnUserPayoutSuccessAction> actionCallbackProvider;

  public OnUserPayoutSuccessActionEffectService_Factory(
      Provider<OnUserPayoutSuccessAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutSuccessActionEffectService get() {
    // The provider is asked on each call, not once in the constructor, so its scoping decides
    // whether callbacks repeat; the service itself is always new.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutSuccessActionEffectService_Factory create(
      Provider<OnUserPayoutSuccessAction> actionCallbackProvider) {
    // Only wraps the provider; nothing is resolved until get runs.
    return new OnUserPayoutSuccessActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPayoutSuccessActionEffectService newInstance(
      OnUserPayoutSuccessAction actionCallback) {
    return new OnUserPayoutSuccessActionEffectService(actionCallback);
  }
}
