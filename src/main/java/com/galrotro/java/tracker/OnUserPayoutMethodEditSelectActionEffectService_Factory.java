/*
 * Supplies OnUserPayoutMethodEditSelectActionEffectService objects, resolving the
 * OnUserPayoutMethodEditSelectAction callback from a Provider only at the point a service is
 * constructed.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutMethodEditSelectActionEffectService_Factory implements Factory<OnUserPayoutMethodEditSelectActionEffectService> {
  /**
   * Stored as a provider instead of a resolved callback, so that lookup is deferred to get() and
   * repeated on each call. This lets the binding decide on reuse.
   */
  private final Provider<OnUserPayoutMethodEditSelectAction> actionCallbackProvider;

  public OnUserPayoutMethodEditSelectActionEffectService_Factory(
      Provider<OnUserPayoutMethodEditSelectAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutMethodEditSelectActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutMethodEditSelectActionEffectService_Factory create(
      Provider<OnUserPayoutMethodEditSelectAction> actionCallbackProvider) {
    return new OnUserPayoutMethodEditSelectActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPayoutMethodEditSelectActionEffectService newInstance(
      OnUserPayoutMethodEditSelectAction actionCallback) {
    return new OnUserPayoutMethodEditSelectActionEffectService(actionCallback);
  }
}
