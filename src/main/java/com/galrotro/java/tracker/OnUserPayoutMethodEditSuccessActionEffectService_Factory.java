/*
 * Produces OnUserPayoutMethodEditSuccessActionEffectService instances by feeding a
 * Provider-resolved OnUserPayoutMethodEditSuccessAction callback into the service constructor on
 * each request.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutMethodEditSuccessActionEffectService_Factory implements Factory<OnUserPayoutMethodEditSuccessActionEffectService> {
  private final Provider<OnUserPayoutMethodEditSuccessAction> actionCallbackProvider;

  public OnUserPayoutMethodEditSuccessActionEffectService_Factory(
      Provider<OnUserPayoutMethodEditSuccessAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutMethodEditSuccessActionEffectService get() {
    // Fetches the callback and builds a new service through newInstance every time. Nothing is
    // cached, so the factory holds no state beyond its provider.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutMethodEditSuccessActionEffectService_Factory create(
      Provider<OnUserPayoutMethodEditSuccessAction> actionCallbackProvider) {
    return new OnUserPayoutMethodEditSuccessActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPayoutMethodEditSuccessActionEffectService newInstance(
      OnUserPayoutMethodEditSuccessAction actionCallback) {
    return new OnUserPayoutMethodEditSuccessActionEffectService(actionCallback);
  }
}
