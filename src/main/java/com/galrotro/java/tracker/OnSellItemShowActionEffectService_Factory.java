/*
 * Builds OnSellItemShowActionEffectService for Dagger, resolving its OnSellItemShowAction callback
 * through a Provider only when get() runs and returning a new service each time.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSellItemShowActionEffectService_Factory implements Factory<OnSellItemShowActionEffectService> {
  private final Provider<OnSellItemShowAction> actionCallbackProvider;

  public OnSellItemShowActionEffectService_Factory(
      Provider<OnSellItemShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnSellItemShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnSellItemShowActionEffectService_Factory create(
      Provider<OnSellItemShowAction> actionCallbackProvider) {
    return new OnSellItemShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Takes an already resolved callback, so callers holding one can build the service without any
   * provider. get() itself routes through here as well.
   */
  public static OnSellItemShowActionEffectService newInstance(
      OnSellItemShowAction actionCallback) {
    return new OnSellItemShowActionEffectService(actionCallback);
  }
}
