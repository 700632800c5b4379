/*
 * Produces OnUserPerformerTrackActionEffectService objects for dependency injection, reading the
 * OnUserPerformerTrackAction callback from a Provider each time one is needed.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPerformerTrackActionEffectService_Factory implements Factory<OnUserPerformerTrackActionEffectService> {
  /**
   * Kept as a Provider rather than a resolved callback, so resolution waits until get is called.
   */
  private final Provider<OnUserPerformerTrackAction> actionCallbackProvider;

  public OnUserPerformerTrackActionEffectService_Factory(
      Provider<OnUserPerformerTrackAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPerformerTrackActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPerformerTrackActionEffectService_Factory create(
      Provider<OnUserPerformerTrackAction> actionCallbackProvider) {
    return new OnUserPerformerTrackActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPerformerTrackActionEffectService newInstance(
      OnUserPerformerTrackAction actionCallback) {
    // Shared construction path for get and for direct callers outside the injector.
    return new OnUserPerformerTrackActionEffectService(actionCallback);
  }
}
