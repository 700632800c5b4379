/*
 * Supplies OnSellCreateSuccessActionEffectService instances, taking the OnSellCreateSuccessAction
 * callback from a Provider at request time and passing it straight to the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSellCreateSuccessActionEffectService_Factory implements Factory<OnSellCreateSuccessActionEffectService> {
  private final Provider<OnSellCreateSuccessAction> actionCallbackProvider;

  public OnSellCreateSuccessActionEffectService_Factory(
      Provider<OnSellCreateSuccessAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnSellCreateSuccessActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  /**
   * Equivalent to calling the public constructor. It only wraps the given provider and resolves
   * nothing until get() is called on the returned factory.
   */
  public static OnSellCreateSuccessActionEffectService_Factory create(
      Provider<OnSellCreateSuccessAction> actionCallbackProvider) {
    return new OnSellCreateSuccessActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnSellCreateSuccessActionEffectService newInstance(
      OnSellCreateSuccessAction actionCallback) {
    return new OnSellCreateSuccessActionEffectService(actionCallback);
  }
}
