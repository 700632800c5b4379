/*
 * Supplies OnEventListingShowActionEffectService objects: get takes an OnEventListingShowAction
 * from the stored provider and constructs the service with it through newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingShowActionEffectService_Factory implements Factory<OnEventListingShowActionEffectService> {
  private final Provider<OnEventListingShowAction> actionCallbackProvider;

  public OnEventListingShowActionEffectService_Factory(
      Provider<OnEventListingShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * No instance is kept between calls, so two calls give two services, each built from whatever
   * the provider returns at that moment, and any provider exception passes through.
   */
  @Override
  public OnEventListingShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventListingShowActionEffectService_Factory create(
      Provider<OnEventListingShowAction> actionCallbackProvider) {
    return new OnEventListingShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventListingShowActionEffectService newInstance(
      OnEventListingShowAction actionCallback) {
    return new OnEventListingShowActionEffectService(actionCallback);
  }
}
