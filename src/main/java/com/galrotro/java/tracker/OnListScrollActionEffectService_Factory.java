/*
 * Produces OnListScrollActionEffectService instances by taking an OnListScrollAction from the
 * provider field and passing it to the service constructor through newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnListScrollActionEffectService_Factory implements Factory<OnListScrollActionEffectService> {
  private final Provider<OnListScrollAction> actionCallbackProvider;

  public OnListScrollActionEffectService_Factory(
      Provider<OnListScrollAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * A new service per call, built from whatever the provider returns at that moment; provider
   * exceptions reach the caller unchanged.
   */
  @Override
  public OnListScrollActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnListScrollActionEffectService_Factory create(
      Provider<OnListScrollAction> actionCallbackProvider) {
    return new OnListScrollActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnListScrollActionEffectService newInstance(
      OnListScrollAction actionCallback) {
    return new OnListScrollActionEffectService(actionCallback);
  }
}
