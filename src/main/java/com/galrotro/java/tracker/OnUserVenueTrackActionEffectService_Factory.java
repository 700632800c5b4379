/*
 * Serves OnUserVenueTrackActionEffectService instances through Dagger's Factory interface,
 * obtaining the OnUserVenueTrackAction callback from a Provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserVenueTrackActionEffectService_Factory implements Factory<OnUserVenueTrackActionEffectService> {
  private final Provider<OnUserVenueTrackAction> actionCallbackProvider;

  public OnUserVenueTrackActionEffectService_Factory(
      Provider<OnUserVenueTrackAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserVenueTrackActionEffectService get() {
    // The callback is fetched on each call and the service is always new; whether callbacks are
    // reused depends on the provider.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserVenueTrackActionEffectService_Factory create(
      Provider<OnUserVenueTrackAction> actionCallbackProvider) {
    return new OnUserVenueTrackActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserVenueTrackActionEffectService newInstance(
      OnUserVenueTrackAction actionCallback) {
    // Used by get and also available to direct callers.
    return new OnUserVenueTrackActionEffectService(actionCallback);
  }
}
