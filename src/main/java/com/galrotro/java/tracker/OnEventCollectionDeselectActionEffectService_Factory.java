/*
 * Dagger factory for OnEventCollectionDeselectActionEffectService, whose constructor takes one
 * OnEventCollectionDeselectAction; the factory keeps a provider of that callback and nothing else.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventCollectionDeselectActionEffectService_Factory implements Factory<OnEventCollectionDeselectActionEffectService> {
  private final Provider<OnEventCollectionDeselectAction> actionCallbackProvider;

  public OnEventCollectionDeselectActionEffectService_Factory(
      Provider<OnEventCollectionDeselectAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventCollectionDeselectActionEffectService get() {
    // A new service per call, built with the callback the provider returns now rather than one
    // saved earlier.
    return newInstance(actionCallbackProvider.get());
  }

  /**
   * Static counterpart of the constructor, storing the same provider.
   */
  public static OnEventCollectionDeselectActionEffectService_Factory create(
      Provider<OnEventCollectionDeselectAction> actionCallbackProvider) {
    return new OnEventCollectionDeselectActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventCollectionDeselectActionEffectService newInstance(
      OnEventCollectionDeselectAction actionCallback) {
    return new OnEventCollectionDeselectActionEffectService(actionCallback);
  }
}
