/*
 * Builds OnEventRowShowActionEffectService instances by asking the stored provider for an
 * OnEventRowShowAction and passing it to the service constructor through newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventRowShowActionEffectService_Factory implements Factory<OnEventRowShowActionEffectService> {
  private final Provider<OnEventRowShowAction> actionCallbackProvider;

  /**
   * Stores the provider only; a null value is not rejected here and surfaces as
   * NullPointerException when get is first called.
   */
  public OnEventRowShowActionEffectService_Factory(
      Provider<OnEventRowShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventRowShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventRowShowActionEffectService_Factory create(
      Provider<OnEventRowShowAction> actionCallbackProvider) {
    return new OnEventRowShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventRowShowActionEffectService newInstance(
      OnEventRowShowAction actionCallback) {
    return new OnEventRowShowActionEffectService(actionCallback);
  }
}
