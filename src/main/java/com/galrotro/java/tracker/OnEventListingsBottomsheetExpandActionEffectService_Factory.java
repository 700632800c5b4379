/*
 * Builds OnEventListingsBottomsheetExpandActionEffectService instances: get reads an
 * OnEventListingsBottomsheetExpandAction from the held provider and passes it on to newInstance,
 * which calls the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingsBottomsheetExpandActionEffectService_Factory implements Factory<OnEventListingsBottomsheetExpandActionEffectService> {
  private final Provider<OnEventListingsBottomsheetExpandAction> actionCallbackProvider;

  /**
   * Keeps the provider without invoking it, so building the factory never requests the callback;
   * that happens on each get instead.
   */
  public OnEventListingsBottomsheetExpandActionEffectService_Factory(
      Provider<OnEventListingsBottomsheetExpandAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventListingsBottomsheetExpandActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventListingsBottomsheetExpandActionEffectService_Factory create(
      Provider<OnEventListingsBottomsheetExpandAction> actionCallbackProvider) {
    return new OnEventListingsBottomsheetExpandActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a callback.
   */
  public static OnEventListingsBottomsheetExpandActionEffectService newInstance(
      OnEventListingsBottomsheetExpandAction actionCallback) {
    return new OnEventListingsBottomsheetExpandActionEffectService(actionCallback);
  }
}
