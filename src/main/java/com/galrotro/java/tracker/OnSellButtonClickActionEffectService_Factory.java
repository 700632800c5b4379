/*
 * Turns a Provider of OnSellButtonClickAction into new OnSellButtonClickActionEffectService
 * objects, one per get() call, with no state beyond the provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSellButtonClickActionEffectService_Factory implements Factory<OnSellButtonClickActionEffectService> {
  /**
   * Kept rather than a resolved callback so that resolution is postponed until get(). This lets
   * the provider decide whether the same callback is reused.
   */
  private final Provider<OnSellButtonClickAction> actionCallbackProvider;

  public OnSellButtonClickActionEffectService_Factory(
      Provider<OnSellButtonClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnSellButtonClickActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnSellButtonClickActionEffectService_Factory create(
      Provider<OnSellButtonClickAction> actionCallbackProvider) {
    return new OnSellButtonClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnSellButtonClickActionEffectService newInstance(
      OnSellButtonClickAction actionCallback) {
    return new OnSellButtonClickActionEffectService(actionCallback);
  }
}
