/*
 * Creates OnSellEventSelectionInteractActionEffectService objects for Dagger, with the
 * OnSellEventSelectionInteractAction dependency supplied through a Provider that is consulted each
 * time a service is requested.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSellEventSelectionInteractActionEffectService_Factory implements Factory<OnSellEventSelectionInteractActionEffectService> {
  private final Provider<OnSellEventSelectionInteractAction> actionCallbackProvider;

  public OnSellEventSelectionInteractActionEffectService_Factory(
      Provider<OnSellEventSelectionInteractAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnSellEventSelectionInteractActionEffectService get() {
    // Because the provider is asked on every call, a service built here always receives the
    // callback current at that moment. Repeated calls return different service objects.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnSellEventSelectionInteractActionEffectService_Factory create(
      Provider<OnSellEventSelectionInteractAction> actionCallbackProvider) {
    return new OnSellEventSelectionInteractActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnSellEventSelectionInteractActionEffectService newInstance(
      OnSellEventSelectionInteractAction actionCallback) {
    return new OnSellEventSelectionInteractActionEffectService(actionCallback);
  }
}
