/*
 * Builds OnEventListingsVerticalScrollFirstActionEffectService instances by pulling an
 * OnEventListingsVerticalScrollFirstAction from the provider it holds and passing that to the
 * service constructor via newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingsVerticalScrollFirstActionEffectService_Factory implements Factory<OnEventListingsVerticalScrollFirstActionEffectService> {
  private final Provider<OnEventListingsVerticalScrollFirstAction> actionCallbackProvider;

  /**
   * The provider is stored but not called here; a null one is accepted and only fails with
   * NullPointerException on the first get.
   */
  public OnEventListingsVerticalScrollFirstActionEffectService_Factory(
      Provider<OnEventListingsVerticalScrollFirstAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Each call yields a separate service built from whatever the provider returns at that moment.
   */
  @Override
  public OnEventListingsVerticalScrollFirstActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventListingsVerticalScrollFirstActionEffectService_Factory create(
      Provider<OnEventListingsVerticalScrollFirstAction> actionCallbackProvider) {
    return new OnEventListingsVerticalScrollFirstActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventListingsVerticalScrollFirstActionEffectService newInstance(
      OnEventListingsVerticalScrollFirstAction actionCallback) {
    return new OnEventListingsVerticalScrollFirstActionEffectService(actionCallback);
  }
}
