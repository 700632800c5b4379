/*
 * Supplies OnUserNotificationNagShowActionEffectService instances, fetching the
 * OnUserNotificationNagShowAction callback from a Provider at the moment a service is requested.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserNotificationNagShowActionEffectService_Factory implements Factory<OnUserNotificationNagShowActionEffectService> {
  private final Provider<OnUserNotificationNagShowAction> actionCallbackProvider;

  public OnUserNotificationNagShowActionEffectService_Factory(
      Provider<OnUserNotificationNagShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserNotificationNagShowActionEffectService get() {
    // Resolves, then constructs, in that order, since the service constructor takes the callback.
    // Each call returns a new object rather than a reused one.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserNotificationNagShowActionEffectService_Factory create(
      Provider<OnUserNotificationNagShowAction> actionCallbackProvider) {
    return new OnUserNotificationNagShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserNotificationNagShowActionEffectService newInstance(
      OnUserNotificationNagShowAction actionCallback) {
    return new OnUserNotificationNagShowActionEffectService(actionCallback);
  }
}
