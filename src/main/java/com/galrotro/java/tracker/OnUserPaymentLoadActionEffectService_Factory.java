/*
 * Builds OnUserPaymentLoadActionEffectService for Dagger, drawing the OnUserPaymentLoadAction
 * callback from a Provider only when get() is called.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPaymentLoadActionEffectService_Factory implements Factory<OnUserPaymentLoadActionEffectService> {
  private final Provider<OnUserPaymentLoadAction> actionCallbackProvider;

  public OnUserPaymentLoadActionEffectService_Factory(
      Provider<OnUserPaymentLoadAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPaymentLoadActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPaymentLoadActionEffectService_Factory create(
      Provider<OnUserPaymentLoadAction> actionCallbackProvider) {
    return new OnUserPaymentLoadActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Bypasses the provider for callers that already have a callback. get() also ends here, so any
   * change to construction belongs in this one place.
   */
  public static OnUserPaymentLoadActionEffectService newInstance(
      OnUserPaymentLoadAction actionCallback) {
    return new OnUserPaymentLoadActionEffectService(actionCallback);
  }
}
