/*
 * Creates OnUserEventUntrackActionEffectService objects, pairing a Provider of the
 * OnUserEventUntrackAction callback with the service constructor so the callback is resolved
 * lazily.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserEventUntrackActionEffectService_Factory implements Factory<OnUserEventUntrackActionEffectService> {
  private final Provider<OnUserEventUntrackAction> actionCallbackProvider;

  public OnUserEventUntrackActionEffectService_Factory(
      Provider<OnUserEventUntrackAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserEventUntrackActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserEventUntrackActionEffectService_Factory create(
      Provider<OnUserEventUntrackAction> actionCallbackProvider) {
    // Only wraps the provider in a new factory, and no callback is fetched yet. Each factory
    // instance keeps its own reference to the given provider.
    return new OnUserEventUntrackActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserEventUntrackActionEffectService newInstance(
      OnUserEventUntrackAction actionCallback) {
    return new OnUserEventUntrackActionEffectService(actionCallback);
  }
}
