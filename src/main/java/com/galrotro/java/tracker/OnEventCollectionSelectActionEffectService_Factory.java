/*
 * Supplies OnEventCollectionSelectActionEffectService objects through Dagger's Factory interface:
 * get asks the stored provider for an OnEventCollectionSelectAction and passes it to newInstance,
 * which runs the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventCollectionSelectActionEffectService_Factory implements Factory<OnEventCollectionSelectActionEffectService> {
  private final Provider<OnEventCollectionSelectAction> actionCallbackProvider;

  public OnEventCollectionSelectActionEffectService_Factory(
      Provider<OnEventCollectionSelectAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Queries the provider on every call and builds a new service each time, so whether services
   * share one callback depends on how that provider is bound.
   */
  @Override
  public OnEventCollectionSelectActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventCollectionSelectActionEffectService_Factory create(
      Provider<OnEventCollectionSelectAction> actionCallbackProvider) {
    return new OnEventCollectionSelectActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventCollectionSelectActionEffectService newInstance(
      OnEventCollectionSelectAction actionCallback) {
    return new OnEventCollectionSelectActionEffectService(actionCallback);
  }
}
