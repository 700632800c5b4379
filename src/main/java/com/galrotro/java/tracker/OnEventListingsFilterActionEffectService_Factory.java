/*
 * Supplies OnEventListingsFilterActionEffectService objects for Dagger: each get draws an
 * OnEventListingsFilterAction from actionCallbackProvider and builds the service around it via
 * newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingsFilterActionEffectService_Factory implements Factory<OnEventListingsFilterActionEffectService> {
  private final Provider<OnEventListingsFilterAction> actionCallbackProvider;

  public OnEventListingsFilterActionEffectService_Factory(
      Provider<OnEventListingsFilterAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventListingsFilterActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is only stored, so passing null goes
   * unnoticed until get dereferences it and throws NullPointerException.
   */
  public static OnEventListingsFilterActionEffectService_Factory create(
      Provider<OnEventListingsFilterAction> actionCallbackProvider) {
    return new OnEventListingsFilterActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventListingsFilterActionEffectService newInstance(
      OnEventListingsFilterAction actionCallback) {
    return new OnEventListingsFilterActionEffectService(actionCallback);
  }
}
