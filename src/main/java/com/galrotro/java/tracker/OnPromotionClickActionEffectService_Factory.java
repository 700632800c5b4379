/*
 * Supplies OnPromotionClickActionEffectService objects to Dagger by pairing its constructor with a
 * lazily consulted Provider of the OnPromotionClickAction callback.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnPromotionClickActionEffectService_Factory implements Factory<OnPromotionClickActionEffectService> {
  private final Provider<OnPromotionClickAction> actionCallbackProvider;

  public OnPromotionClickActionEffectService_Factory(
      Provider<OnPromotionClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnPromotionClickActionEffectService get() {
    // Each call pulls the current callback from the provider and hands it to newInstance. The
    // result is a distinct new service per request rather than a stored one.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnPromotionClickActionEffectService_Factory create(
      Provider<OnPromotionClickAction> actionCallbackProvider) {
    return new OnPromotionClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnPromotionClickActionEffectService newInstance(
      OnPromotionClickAction actionCallback) {
    return new OnPromotionClickActionEffectService(actionCallback);
  }
}
