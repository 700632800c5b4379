/*
 * Produces OnCheckoutSuccessActionEffectService objects by pairing each with an
 * OnCheckoutSuccessAction fetched from the injected provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnCheckoutSuccessActionEffectService_Factory implements Factory<OnCheckoutSuccessActionEffectService> {
  /**
   * Final and set once in the constructor, so get() reads it without locking.
   */
  private final Provider<OnCheckoutSuccessAction> actionCallbackProvider;

  public OnCheckoutSuccessActionEffectService_Factory(
      Provider<OnCheckoutSuccessAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnCheckoutSuccessActionEffectService get() {
    // Each call fetches the callback afresh, so a service built later can hold a different
    // callback from one built earlier.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnCheckoutSuccessActionEffectService_Factory create(
      Provider<OnCheckoutSuccessAction> actionCallbackProvider) {
    return new OnCheckoutSuccessActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnCheckoutSuccessActionEffectService newInstance(
      OnCheckoutSuccessAction actionCallback) {
    return new OnCheckoutSuccessActionEffectService(actionCallback);
  }
}
