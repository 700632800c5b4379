/*
 * Produces OnSellItemClickActionEffectService instances from a Provider of OnSellItemClickAction,
 * keeping the provider as its single final field, set once at construction.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSellItemClickActionEffectService_Factory implements Factory<OnSellItemClickActionEffectService> {
  private final Provider<OnSellItemClickAction> actionCallbackProvider;

  public OnSellItemClickActionEffectService_Factory(
      Provider<OnSellItemClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnSellItemClickActionEffectService get() {
    // Two-step path: the provider yields the callback, then newInstance builds a new service
    // around it. No instance is reused between calls.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnSellItemClickActionEffectService_Factory create(
      Provider<OnSellItemClickAction> actionCallbackProvider) {
    return new OnSellItemClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnSellItemClickActionEffectService newInstance(
      OnSellItemClickAction actionCallback) {
    return new OnSellItemClickActionEffectService(actionCallback);
  }
}
