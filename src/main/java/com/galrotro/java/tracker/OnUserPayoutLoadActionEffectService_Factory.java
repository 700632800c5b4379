/*
 * Produces OnUserPayoutLoadActionEffectService for Dagger, obtaining the OnUserPayoutLoadAction
 * callback through a Provider each time an instance is built.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutLoadActionEffectService_Factory implements Factory<OnUserPayoutLoadActionEffectService> {
  private final Provider<OnUserPayoutLoadAction> actionCallbackProvider;

  public OnUserPayoutLoadActionEffectService_Factory(
      Provider<OnUserPayoutLoadAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutLoadActionEffectService get() {
    // Fetches the callback, then delegates to newInstance. No result is stored, so every call
    // yields a distinct service object.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutLoadActionEffectService_Factory create(
      Provider<OnUserPayoutLoadAction> actionCallbackProvider) {
    return new OnUserPayoutLoadActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Builds the service from a callback the caller already holds. get() relies on it, so
   * construction logic stays in one place.
   */
  public static OnUserPayoutLoadActionEffectService newInstance(
      OnUserPayoutLoadAction actionCallback) {
    return new OnUserPayoutLoadActionEffectService(actionCallback);
  }
}
