/*
 * Turns a Provider of OnUserLoginSubmitAction into OnUserLoginSubmitActionEffectService instances,
 * one new service for each get() call, with the provider as its sole field.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserLoginSubmitActionEffectService_Factory implements Factory<OnUserLoginSubmitActionEffectService> {
  /**
   * Holding the provider instead of the callback postpones resolution until get(). This means the
   * factory can be built before the callback itself is available.
   */
  private final Provider<OnUserLoginSubmitAction> actionCallbackProvider;

  public OnUserLoginSubmitActionEffectService_Factory(
      Provider<OnUserLoginSubmitAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserLoginSubmitActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserLoginSubmitActionEffectService_Factory create(
      Provider<OnUserLoginSubmitAction> actionCallbackProvider) {
    return new OnUserLoginSubmitActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserLoginSubmitActionEffectService newInstance(
      OnUserLoginSubmitAction actionCallback) {
    return new OnUserLoginSubmitActionEffectService(actionCallback);
  }
}
