/*
 * Dagger factory yielding OnCheckoutStartActionEffectService, whose one dependency is
 * OnCheckoutStartAction.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnCheckoutStartActionEffectService_Factory implements Factory<OnCheckoutStartActionEffectService> {
  private final Provider<OnCheckoutStartAction> actionCallbackProvider;

  public OnCheckoutStartActionEffectService_Factory(
      Provider<OnCheckoutStartAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnCheckoutStartActionEffectService get() {
    // Resolves the callback through the provider and hands it to newInstance, so both paths
    // construct the service identically.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnCheckoutStartActionEffectService_Factory create(
      Provider<OnCheckoutStartAction> actionCallbackProvider) {
    return new OnCheckoutStartActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Takes the callback itself rather than a provider, leaving its resolution to the caller.
   */
  public static OnCheckoutStartActionEffectService newInstance(
      OnCheckoutStartAction actionCallback) {
    return new OnCheckoutStartActionEffectService(actionCallback);
  }
}
