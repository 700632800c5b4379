/*
 * Supplies OnVenueShowActionEffectService objects through Dagger's Factory interface, each built
 * around a callback from a Provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnVenueShowActionEffectService_Factory implements Factory<OnVenueShowActionEffectService> {
  private final Provider<OnVenueShowAction> actionCallbackProvider;

  public OnVenueShowActionEffectService_Factory(
      Provider<OnVenueShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnVenueShowActionEffectService get() {
    // Fetches the callback on every call and never caches the built service.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnVenueShowActionEffectService_Factory create(
      Provider<OnVenueShowAction> actionCallbackProvider) {
    // Wraps the provider; nothing is resolved until get runs.
    return new OnVenueShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnVenueShowActionEffectService newInstance(
      OnVenueShowAction actionCallback) {
    // Reused by get.
    return new OnVenueShowActionEffectService(actionCallback);
  }
}
