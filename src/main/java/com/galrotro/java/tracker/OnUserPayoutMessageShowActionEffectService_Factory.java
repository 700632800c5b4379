/*
 * Turns a Provider of OnUserPayoutMessageShowAction into
 * OnUserPayoutMessageShowActionEffectService objects, one new service per get() call, with the
 * provider as sole state.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutMessageShowActionEffectService_Factory implements Factory<OnUserPayoutMessageShowActionEffectService> {
  private final Provider<OnUserPayoutMessageShowAction> actionCallbackProvider;

  public OnUserPayoutMessageShowActionEffectService_Factory(
      Provider<OnUserPayoutMessageShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutMessageShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutMessageShowActionEffectService_Factory create(
      Provider<OnUserPayoutMessageShowAction> actionCallbackProvider) {
    return new OnUserPayoutMessageShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Constructs the service straight from a given callback without touching the provider. get()
   * reaches the constructor through this method as well.
   */
  public static OnUserPayoutMessageShowActionEffectService newInstance(
      OnUserPayoutMessageShowAction actionCallback) {
    return new OnUserPayoutMessageShowActionEffectService(actionCallback);
  }
}
