/*
 * Provides OnEventListingsErrorActionEffectService objects by taking an OnEventListingsErrorAction
 * from a stored provider and handing it to the service constructor through newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingsErrorActionEffectService_Factory implements Factory<OnEventListingsErrorActionEffectService> {
  private final Provider<OnEventListingsErrorAction> actionCallbackProvider;

  public OnEventListingsErrorActionEffectService_Factory(
      Provider<OnEventListingsErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Delegates to newInstance rather than calling the constructor directly, so both paths construct
   * the service the same way; a new service results from every call.
   */
  @Override
  public OnEventListingsErrorActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventListingsErrorActionEffectService_Factory create(
      Provider<OnEventListingsErrorAction> actionCallbackProvider) {
    return new OnEventListingsErrorActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventListingsErrorActionEffectService newInstance(
      OnEventListingsErrorAction actionCallback) {
    return new OnEventListingsErrorActionEffectService(actionCallback);
  }
}
