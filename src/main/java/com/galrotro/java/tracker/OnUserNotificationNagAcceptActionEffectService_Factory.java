/*
 * Creates OnUserNotificationNagAcceptActionEffectService for Dagger, resolving the
 * OnUserNotificationNagAcceptAction dependency from a Provider each time an instance is asked for.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserNotificationNagAcceptActionEffectService_Factory implements Factory<OnUserNotificationNagAcceptActionEffectService> {
  private final Provider<OnUserNotificationNagAcceptAction> actionCallbackProvider;

  public OnUserNotificationNagAcceptActionEffectService_Factory(
      Provider<OnUserNotificationNagAcceptAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserNotificationNagAcceptActionEffectService get() {
    // No caching takes place: the callback is fetched fresh and newInstance builds a separate
    // service on every call. Sharing is governed entirely by how the provider is bound.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserNotificationNagAcceptActionEffectService_Factory create(
      Provider<OnUserNotificationNagAcceptAction> actionCallbackProvider) {
    return new OnUserNotificationNagAcceptActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserNotificationNagAcceptActionEffectService newInstance(
      OnUserNotificationNagAcceptAction actionCallback) {
    return new OnUserNotificationNagAcceptActionEffectService(actionCallback);
  }
}
