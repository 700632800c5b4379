/*
 * Creates OnListShowActionEffectService objects for injection: get draws an OnListShowAction from
 * actionCallbackProvider and hands it to newInstance, which runs the constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnListShowActionEffectService_Factory implements Factory<OnListShowActionEffectService> {
  private final Provider<OnListShowAction> actionCallbackProvider;

  /**
   * Only stores the provider; a null one is accepted and throws NullPointerException later, inside
   * get.
   */
  public OnListShowActionEffectService_Factory(
      Provider<OnListShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnListShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnListShowActionEffectService_Factory create(
      Provider<OnListShowAction> actionCallbackProvider) {
    return new OnListShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnListShowActionEffectService newInstance(
      OnListShowAction actionCallback) {
    return new OnListShowActionEffectService(actionCallback);
  }
}
