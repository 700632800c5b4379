/*
 * Turns a Provider of OnSellShowAction into new OnSellShowActionEffectService instances on demand,
 * holding no state besides that provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSellShowActionEffectService_Factory implements Factory<OnSellShowActionEffectService> {
  private final Provider<OnSellShowAction> actionCallbackProvider;

  public OnSellShowActionEffectService_Factory(
      Provider<OnSellShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnSellShowActionEffectService get() {
    // Resolves the callback anew on each call and wraps it in a fresh service. Any reuse of the
    // callback is decided by the provider's binding.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnSellShowActionEffectService_Factory create(
      Provider<OnSellShowAction> actionCallbackProvider) {
    return new OnSellShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnSellShowActionEffectService newInstance(
      OnSellShowAction actionCallback) {
    return new OnSellShowActionEffectService(actionCallback);
  }
}
