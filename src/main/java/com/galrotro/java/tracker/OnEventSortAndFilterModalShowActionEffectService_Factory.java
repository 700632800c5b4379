/*
 * Builds OnEventSortAndFilterModalShowActionEffectService objects from an
 * OnEventSortAndFilterModalShowAction that each get call draws from actionCallbackProvider and
 * hands to newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventSortAndFilterModalShowActionEffectService_Factory implements Factory<OnEventSortAndFilterModalShowActionEffectService> {
  private final Provider<OnEventSortAndFilterModalShowAction> actionCallbackProvider;

  /**
   * Keeps the provider without calling it, so the callback is requested only when get runs, and a
   * null provider fails only at that point.
   */
  public OnEventSortAndFilterModalShowActionEffectService_Factory(
      Provider<OnEventSortAndFilterModalShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventSortAndFilterModalShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventSortAndFilterModalShowActionEffectService_Factory create(
      Provider<OnEventSortAndFilterModalShowAction> actionCallbackProvider) {
    return new OnEventSortAndFilterModalShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Skips the provider for callers that already hold a callback.
   */
  public static OnEventSortAndFilterModalShowActionEffectService newInstance(
      OnEventSortAndFilterModalShowAction actionCallback) {
    return new OnEventSortAndFilterModalShowActionEffectService(actionCallback);
  }
}
