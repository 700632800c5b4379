/*
 * Builds OnUserLoginItemClickActionEffectService instances from a Provider of
 * OnUserLoginItemClickAction, deferring the callback lookup until get() and keeping nothing else
 * as state.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserLoginItemClickActionEffectService_Factory implements Factory<OnUserLoginItemClickActionEffectService> {
  private final Provider<OnUserLoginItemClickAction> actionCallbackProvider;

  public OnUserLoginItemClickActionEffectService_Factory(
      Provider<OnUserLoginItemClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserLoginItemClickActionEffectService get() {
    // The provider is consulted per invocation, then newInstance constructs the service. Each
    // returned service wraps the callback available at that moment, so successive calls yield
    // different service objects.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserLoginItemClickActionEffectService_Factory create(
      Provider<OnUserLoginItemClickAction> actionCallbackProvider) {
    return new OnUserLoginItemClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserLoginItemClickActionEffectService newInstance(
      OnUserLoginItemClickAction actionCallback) {
    return new OnUserLoginItemClickActionEffectService(actionCallback);
  }
}
