/*
 * Supplies OnUserPayoutInfoEditSuccessActionEffectService objects by resolving an
 * OnUserPayoutInfoEditSuccessAction callback from a Provider and handing it to the service
 * constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutInfoEditSuccessActionEffectService_Factory implements Factory<OnUserPayoutInfoEditSuccessActionEffectService> {
  private final Provider<OnUserPayoutInfoEditSuccessAction> actionCallbackProvider;

  public OnUserPayoutInfoEditSuccessActionEffectService_Factory(
      Provider<OnUserPayoutInfoEditSuccessAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutInfoEditSuccessActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  /**
   * Only wraps the provider in a new factory, and nothing is resolved here. The provider is first
   * asked for a callback when get() runs on the result.
   */
  public static OnUserPayoutInfoEditSuccessActionEffectService_Factory create(
      Provider<OnUserPayoutInfoEditSuccessAction> actionCallbackProvider) {
    return new OnUserPayoutInfoEditSuccessActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPayoutInfoEditSuccessActionEffectService newInstance(
      OnUserPayoutInfoEditSuccessAction actionCallback) {
    return new OnUserPayoutInfoEditSuccessActionEffectService(actionCallback);
  }
}
