/*
 * Supplies OnUserPayoutMethodSelectActionEffectService objects through Dagger's Factory interface,
 * and gives each one a callback taken from the stored Provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutMethodSelectActionEffectService_Factory implements Factory<OnUserPayoutMethodSelectActionEffectService> {
  private final Provider<OnUserPayoutMethodSelectAction> actionCallbackProvider;

  public OnUserPayoutMethodSelectActionEffectService_Factory(
      Provider<OnUserPayoutMethodSelectAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutMethodSelectActionEffectService get() {
    // Every call asks the provider again and builds a new service, so two services share a
    // callback only if the provider returns the same one.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutMethodSelectActionEffectService_Factory create(
      Provider<OnUserPayoutMethodSelectAction> actionCallbackProvider) {
    return new OnUserPayoutMethodSelectActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Callers that already hold a callback can use this and skip the provider.
   */
  public static OnUserPayoutMethodSelectActionEffectService newInstance(
      OnUserPayoutMethodSelectAction actionCallback) {
    return new OnUserPayoutMethodSelectActionEffectService(actionCallback);
  }
}
