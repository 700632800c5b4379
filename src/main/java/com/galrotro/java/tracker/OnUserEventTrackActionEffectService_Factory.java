/*
 * Supplies OnUserEventTrackActionEffectService instances to Dagger. The OnUserEventTrackAction
 * callback arrives via a Provider and is fetched only when a service is built.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserEventTrackActionEffectService_Factory implements Factory<OnUserEventTrackActionEffectService> {
  private final Provider<OnUserEventTrackAction> actionCallbackProvider;

  public OnUserEventTrackActionEffectService_Factory(
      Provider<OnUserEventTrackAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserEventTrackActionEffectService get() {
    // Every call constructs another service and caches nothing. Any single shared instance has to
    // come from outside this factory.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserEventTrackActionEffectService_Factory create(
      Provider<OnUserEventTrackAction> actionCallbackProvider) {
    return new OnUserEventTrackActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserEventTrackActionEffectService newInstance(
      OnUserEventTrackAction actionCallback) {
    return new OnUserEventTrackActionEffectService(actionCallback);
  }
}
