/*
 * Creates OnPromotionShowActionEffectService for Dagger, holding only a Provider for its
 * OnPromotionShowAction dependency so the callback is resolved at construction time.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnPromotionShowActionEffectService_Factory implements Factory<OnPromotionShowActionEffectService> {
  private final Provider<OnPromotionShowAction> actionCallbackProvider;

  public OnPromotionShowActionEffectService_Factory(
      Provider<OnPromotionShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnPromotionShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnPromotionShowActionEffectService_Factory create(
      Provider<OnPromotionShowAction> actionCallbackProvider) {
    return new OnPromotionShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Static route that skips the provider entirely, so callers that already hold a callback can
   * build the service directly. get() funnels through here too.
   */
  public static OnPromotionShowActionEffectService newInstance(
      OnPromotionShowAction actionCallback) {
    return new OnPromotionShowActionEffectService(actionCallback);
  }
}
