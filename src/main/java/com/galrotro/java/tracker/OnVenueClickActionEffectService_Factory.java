/*
 * Dagger Factory for OnVenueClickActionEffectService, building each service with the
 * OnVenueClickAction callback a Provider returns.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnVenueClickActionEffectService_Factory implements Factory<OnVenueClickActionEffectService> {
  private final Provider<OnVenueClickAction> actionCallbackProvider;

  public OnVenueClickActionEffectService_Factory(
      Provider<OnVenueClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnVenueClickActionEffectService get() {
    // The provider is queried on each call; the returned service is new each time, and its
    // callback is shared only if the provider hands back one object.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnVenueClickActionEffectService_Factory create(
      Provider<OnVenueClickAction> actionCallbackProvider) {
    return new OnVenueClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnVenueClickActionEffectService newInstance(
      OnVenueClickAction actionCallback) {
    // Direct path that needs no provider.
    return new OnVenueClickActionEffectService(actionCallback);
  }
}
