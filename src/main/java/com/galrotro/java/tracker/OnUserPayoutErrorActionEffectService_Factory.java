/*
 * Turns a Provider of OnUserPayoutErrorAction into fresh OnUserPayoutErrorActionEffectService
 * objects on demand, keeping that provider as its only field.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutErrorActionEffectService_Factory implements Factory<OnUserPayoutErrorActionEffectService> {
  private final Provider<OnUserPayoutErrorAction> actionCallbackProvider;

  public OnUserPayoutErrorActionEffectService_Factory(
      Provider<OnUserPayoutErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutErrorActionEffectService get() {
    // Each call asks the provider for the callback and constructs another service with it, so
    // instances are never cached by this factory.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutErrorActionEffectService_Factory create(
      Provider<OnUserPayoutErrorAction> actionCallbackProvider) {
    return new OnUserPayoutErrorActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Constructs the service directly from a resolved callback, usable without any provider. get()
   * reaches the service constructor only through here.
   */
  public static OnUserPayoutErrorActionEffectService newInstance(
      OnUserPayoutErrorAction actionCallback) {
    return new OnUserPayoutErrorActionEffectService(actionCallback);
  }
}
