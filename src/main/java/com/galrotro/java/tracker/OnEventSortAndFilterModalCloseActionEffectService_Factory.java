/*
 * Creates OnEventSortAndFilterModalCloseActionEffectService instances for injection: get asks the
 * stored provider for an OnEventSortAndFilterModalCloseAction and passes it through newInstance to
 * the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventSortAndFilterModalCloseActionEffectService_Factory implements Factory<OnEventSortAndFilterModalCloseActionEffectService> {
  private final Provider<OnEventSortAndFilterModalCloseAction> actionCallbackProvider;

  public OnEventSortAndFilterModalCloseActionEffectService_Factory(
      Provider<OnEventSortAndFilterModalCloseAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Returns a new service on each call, never a cached one; the callback inside may or may not be
   * shared, depending on the provider's binding.
   */
  @Override
  public OnEventSortAndFilterModalCloseActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventSortAndFilterModalCloseActionEffectService_Factory create(
      Provider<OnEventSortAndFilterModalCloseAction> actionCallbackProvider) {
    return new OnEventSortAndFilterModalCloseActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventSortAndFilterModalCloseActionEffectService newInstance(
      OnEventSortAndFilterModalCloseAction actionCallback) {
    return new OnEventSortAndFilterModalCloseActionEffectService(actionCallback);
  }
}
