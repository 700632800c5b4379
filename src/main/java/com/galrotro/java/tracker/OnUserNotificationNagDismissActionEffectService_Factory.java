/*
 * Produces OnUserNotificationNagDismissActionEffectService objects by combining a Provider of
 * OnUserNotificationNagDismissAction with the service constructor. It keeps only that provider as
 * state.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserNotificationNagDismissActionEffectService_Factory implements Factory<OnUserNotificationNagDismissActionEffectService> {
  private final Provider<OnUserNotificationNagDismissAction> actionCallbackProvider;

  public OnUserNotificationNagDismissActionEffectService_Factory(
      Provider<OnUserNotificationNagDismissAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserNotificationNagDismissActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the given provider in a new factory and
   * triggers no lookup, which only happens later when get() is called.
   */
  public static OnUserNotificationNagDismissActionEffectService_Factory create(
      Provider<OnUserNotificationNagDismissAction> actionCallbackProvider) {
    return new OnUserNotificationNagDismissActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserNotificationNagDismissActionEffectService newInstance(
      OnUserNotificationNagDismissAction actionCallback) {
    return new OnUserNotificationNagDismissActionEffectService(actionCallback);
  }
}
