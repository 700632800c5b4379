/*
 * Builds OnUserPayoutMethodEditErrorActionEffectService for Dagger, keeping a Provider for the
 * OnUserPayoutMethodEditErrorAction callback and resolving it each time an instance is needed.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutMethodEditErrorActionEffectService_Factory implements Factory<OnUserPayoutMethodEditErrorActionEffectService> {
  private final Provider<OnUserPayoutMethodEditErrorAction> actionCallbackProvider;

  public OnUserPayoutMethodEditErrorActionEffectService_Factory(
      Provider<OnUserPayoutMethodEditErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutMethodEditErrorActionEffectService get() {
    // Lookup and construction happen together on every call, so no service is reused. Two calls
    // give two services, which may share one callback if the provider returns the same object.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutMethodEditErrorActionEffectService_Factory create(
      Provider<OnUserPayoutMethodEditErrorAction> actionCallbackProvider) {
    return new OnUserPayoutMethodEditErrorActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPayoutMethodEditErrorActionEffectService newInstance(
      OnUserPayoutMethodEditErrorAction actionCallback) {
    return new OnUserPayoutMethodEditErrorActionEffectService(actionCallback);
  }
}
