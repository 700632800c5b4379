/*
 * Turns a provider of OnEventCollectionExpandAction into
 * OnEventCollectionExpandActionEffectService instances on demand, one per get().
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventCollectionExpandActionEffectService_Factory implements Factory<OnEventCollectionExpandActionEffectService> {
  private final Provider<OnEventCollectionExpandAction> actionCallbackProvider;

  public OnEventCollectionExpandActionEffectService_Factory(
      Provider<OnEventCollectionExpandAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventCollectionExpandActionEffectService get() {
    // The provider is consulted at each call and the callback goes straight into newInstance, so
    // both construction routes match.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventCollectionExpandActionEffectService_Factory create(
      Provider<OnEventCollectionExpandAction> actionCallbackProvider) {
    return new OnEventCollectionExpandActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Accepts the callback directly, for callers that need no provider.
   */
  public static OnEventCollectionExpandActionEffectService newInstance(
      OnEventCollectionExpandAction actionCallback) {
    return new OnEventCollectionExpandActionEffectService(actionCallback);
  }
}
