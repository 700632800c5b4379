/*
 * Dagger Factory for OnUserShareShowActionEffectService that builds each service around the
 * OnUserShareShowAction callback a Provider supplies.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserShareShowActionEffectService_Factory implements Factory<OnUserShareShowActionEffectService> {
  private final Provider<OnUserShareShowAction> actionCallbackProvider;

  public OnUserShareShowActionEffectService_Factory(
      Provider<OnUserShareShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserShareShowActionEffectService get() {
    // Asks the provider on every call and never caches the result, so each call returns a distinct
    // service.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserShareShowActionEffectService_Factory create(
      Provider<OnUserShareShowAction> actionCallbackProvider) {
    // Wraps the provider without touching it.
    return new OnUserShareShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Lets a callback be passed straight in without any provider.
   */
  public static OnUserShareShowActionEffectService newInstance(
      OnUserShareShowAction actionCallback) {
    return new OnUserShareShowActionEffectService(actionCallback);
  }
}
