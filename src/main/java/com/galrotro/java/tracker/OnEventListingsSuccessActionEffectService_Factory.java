/*
 * Creates OnEventListingsSuccessActionEffectService objects for injection; each get fetches an
 * OnEventListingsSuccessAction from the provider field and constructs the service with it through
 * newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingsSuccessActionEffectService_Factory implements Factory<OnEventListingsSuccessActionEffectService> {
  private final Provider<OnEventListingsSuccessAction> actionCallbackProvider;

  public OnEventListingsSuccessActionEffectService_Factory(
      Provider<OnEventListingsSuccessAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Not cached: a fresh service is built per call, and whether its callback is shared with earlier
   * services depends on the provider's own binding.
   */
  @Override
  public OnEventListingsSuccessActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventListingsSuccessActionEffectService_Factory create(
      Provider<OnEventListingsSuccessAction> actionCallbackProvider) {
    return new OnEventListingsSuccessActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventListingsSuccessActionEffectService newInstance(
      OnEventListingsSuccessAction actionCallback) {
    return new OnEventListingsSuccessActionEffectService(actionCallback);
  }
}
