/*
 * Supplies OnEventMapPanFirstActionEffectService objects: get obtains an OnEventMapPanFirstAction
 * from actionCallbackProvider and constructs the service around it through newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventMapPanFirstActionEffectService_Factory implements Factory<OnEventMapPanFirstActionEffectService> {
  private final Provider<OnEventMapPanFirstAction> actionCallbackProvider;

  public OnEventMapPanFirstActionEffectService_Factory(
      Provider<OnEventMapPanFirstAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * The provider is asked on every call and a new service comes back each time; exceptions from
   * the provider propagate unchanged.
   */
  @Override
  public OnEventMapPanFirstActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventMapPanFirstActionEffectService_Factory create(
      Provider<OnEventMapPanFirstAction> actionCallbackProvider) {
    return new OnEventMapPanFirstActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Lets callers with a callback already in hand skip the provider.
   */
  public static OnEventMapPanFirstActionEffectService newInstance(
      OnEventMapPanFirstAction actionCallback) {
    return new OnEventMapPanFirstActionEffectService(actionCallback);
  }
}
