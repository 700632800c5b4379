/*
 * Builds OnVenueDirectionsClickActionEffectService instances for injection, taking the
 * OnVenueDirectionsClickAction callback from a Provider whenever one is requested.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnVenueDirectionsClickActionEffectService_Factory implements Factory<OnVenueDirectionsClickActionEffectService> {
  /**
   * Held unresolved, so building the factory never triggers creation of the callback itself.
   */
  private final Provider<OnVenueDirectionsClickAction> actionCallbackProvider;

  public OnVenueDirectionsClickActionEffectService_Factory(
      Provider<OnVenueDirectionsClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnVenueDirectionsClickActionEffectService get() {
    // Routes through newInstance so injected and direct construction match; each call yields a new
    // service.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnVenueDirectionsClickActionEffectService_Factory create(
      Provider<OnVenueDirectionsClickAction> actionCallbackProvider) {
    return new OnVenueDirectionsClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnVenueDirectionsClickActionEffectService newInstance(
      OnVenueDirectionsClickAction actionCallback) {
    return new OnVenueDirectionsClickActionEffectService(actionCallback);
  }
}
