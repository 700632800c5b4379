/*
 * Produces OnEventListingsSortActionEffectService objects: get asks the stored provider for an
 * OnEventListingsSortAction and passes it to newInstance, which simply invokes the service
 * constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingsSortActionEffectService_Factory implements Factory<OnEventListingsSortActionEffectService> {
  private final Provider<OnEventListingsSortAction> actionCallbackProvider;

  public OnEventListingsSortActionEffectService_Factory(
      Provider<OnEventListingsSortAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventListingsSortActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventListingsSortActionEffectService_Factory create(
      Provider<OnEventListingsSortAction> actionCallbackProvider) {
    return new OnEventListingsSortActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Static and needs no provider, so code that already has a callback can build the service
   * without creating this factory.
   */
  public static OnEventListingsSortActionEffectService newInstance(
      OnEventListingsSortAction actionCallback) {
    return new OnEventListingsSortActionEffectService(actionCallback);
  }
}
