/*
 * Dagger factory behind OnEventAccessCodeModalShowActionEffectService: it holds a provider of
 * OnEventAccessCodeModalShowAction and turns each get() into a new service around that provider's
 * result.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventAccessCodeModalShowActionEffectService_Factory implements Factory<OnEventAccessCodeModalShowActionEffectService> {
  private final Provider<OnEventAccessCodeModalShowAction> actionCallbackProvider;

  public OnEventAccessCodeModalShowActionEffectService_Factory(
      Provider<OnEventAccessCodeModalShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventAccessCodeModalShowActionEffectService get() {
    // Each get() creates exactly one service and asks the provider exactly once.
    return newInstance(actionCallbackProvider.get());
  }

  /**
   * create and the public constructor are interchangeable; both store the provider unchanged.
   */
  public static OnEventAccessCodeModalShowActionEffectService_Factory create(
      Provider<OnEventAccessCodeModalShowAction> actionCallbackProvider) {
    return new OnEventAccessCodeModalShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventAccessCodeModalShowActionEffectService newInstance(
      OnEventAccessCodeModalShowAction actionCallback) {
    return new OnEventAccessCodeModalShowActionEffectService(actionCallback);
  }
}
