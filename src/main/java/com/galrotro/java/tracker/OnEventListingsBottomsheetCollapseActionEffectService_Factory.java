/*
 * Creates OnEventListingsBottomsheetCollapseActionEffectService objects for dependency injection,
 * each from an OnEventListingsBottomsheetCollapseAction fetched out of the provider kept in
 * actionCallbackProvider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingsBottomsheetCollapseActionEffectService_Factory implements Factory<OnEventListingsBottomsheetCollapseActionEffectService> {
  private final Provider<OnEventListingsBottomsheetCollapseAction> actionCallbackProvider;

  public OnEventListingsBottomsheetCollapseActionEffectService_Factory(
      Provider<OnEventListingsBottomsheetCollapseAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * The provider is consulted on every call and a new service is returned each time; any exception
   * from the provider's get passes straight through to the caller.
   */
  @Override
  public OnEventListingsBottomsheetCollapseActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventListingsBottomsheetCollapseActionEffectService_Factory create(
      Provider<OnEventListingsBottomsheetCollapseAction> actionCallbackProvider) {
    return new OnEventListingsBottomsheetCollapseActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Usable without the factory when a callback is already at hand.
   */
  public static OnEventListingsBottomsheetCollapseActionEffectService newInstance(
      OnEventListingsBottomsheetCollapseAction actionCallback) {
    return new OnEventListingsBottomsheetCollapseActionEffectService(actionCallback);
  }
}
