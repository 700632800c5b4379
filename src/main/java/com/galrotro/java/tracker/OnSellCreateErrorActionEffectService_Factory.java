/*
 * Builds OnSellCreateErrorActionEffectService for Dagger from a Provider of its
 * OnSellCreateErrorAction callback. The provider is the only state and is set once in the
 * constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSellCreateErrorActionEffectService_Factory implements Factory<OnSellCreateErrorActionEffectService> {
  private final Provider<OnSellCreateErrorAction> actionCallbackProvider;

  public OnSellCreateErrorActionEffectService_Factory(
      Provider<OnSellCreateErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnSellCreateErrorActionEffectService get() {
    // Nothing is memoized here: each call resolves the callback anew from the provider and
    // constructs a separate service through newInstance.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnSellCreateErrorActionEffectService_Factory create(
      Provider<OnSellCreateErrorAction> actionCallbackProvider) {
    return new OnSellCreateErrorActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnSellCreateErrorActionEffectService newInstance(
      OnSellCreateErrorAction actionCallback) {
    return new OnSellCreateErrorActionEffectService(actionCallback);
  }
}
