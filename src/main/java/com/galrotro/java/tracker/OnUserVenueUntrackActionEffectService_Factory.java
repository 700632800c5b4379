/*
 * Produces OnUserVenueUntrackActionEffectService objects on request, wiring each to the
 * OnUserVenueUntrackAction callback that a stored Provider yields.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserVenueUntrackActionEffectService_Factory implements Factory<OnUserVenueUntrackActionEffectService> {
  /**
   * Stored as a Provider so that the callback is asked for when each service is built, not when
   * the factory is.
   */
  private final Provider<OnUserVenueUntrackAction> actionCallbackProvider;

  public OnUserVenueUntrackActionEffectService_Factory(
      Provider<OnUserVenueUntrackAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserVenueUntrackActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserVenueUntrackActionEffectService_Factory create(
      Provider<OnUserVenueUntrackAction> actionCallbackProvider) {
    // Static counterpart of the constructor.
    return new OnUserVenueUntrackActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserVenueUntrackActionEffectService newInstance(
      OnUserVenueUntrackAction actionCallback) {
    // Bypasses the provider.
    return new OnUserVenueUntrackActionEffectService(actionCallback);
  }
}
