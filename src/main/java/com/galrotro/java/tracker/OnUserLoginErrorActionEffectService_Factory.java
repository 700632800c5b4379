/*
 * Produces OnUserLoginErrorActionEffectService for Dagger. It takes its OnUserLoginErrorAction
 * callback from a Provider when an instance is requested, not when the factory is built.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserLoginErrorActionEffectService_Factory implements Factory<OnUserLoginErrorActionEffectService> {
  private final Provider<OnUserLoginErrorAction> actionCallbackProvider;

  public OnUserLoginErrorActionEffectService_Factory(
      Provider<OnUserLoginErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserLoginErrorActionEffectService get() {
    // Pulls the callback from the provider and passes it unchanged to newInstance. A new service
    // results on each call, never a stored one.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserLoginErrorActionEffectService_Factory create(
      Provider<OnUserLoginErrorAction> actionCallbackProvider) {
    return new OnUserLoginErrorActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserLoginErrorActionEffectService newInstance(
      OnUserLoginErrorAction actionCallback) {
    return new OnUserLoginErrorActionEffectService(actionCallback);
  }
}
