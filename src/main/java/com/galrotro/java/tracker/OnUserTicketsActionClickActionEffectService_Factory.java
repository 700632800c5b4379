/*
 * Creates OnUserTicketsActionClickActionEffectService instances through Dagger's Factory
 * interface, taking the OnUserTicketsActionClickAction callback from a Provider each time.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserTicketsActionClickActionEffectService_Factory implements Factory<OnUserTicketsActionClickActionEffectService> {
  private final Provider<OnUserTicketsActionClickAction> actionCallbackProvider;

  public OnUserTicketsActionClickActionEffectService_Factory(
      Provider<OnUserTicketsActionClickAction> actionCallbackProvider) {
    // Only the provider is stored; the callback is not fetched until get, so building the factory
    // costs nothing for the dependency.
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserTicketsActionClickActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserTicketsActionClickActionEffectService_Factory create(
      Provider<OnUserTicketsActionClickAction> actionCallbackProvider) {
    return new OnUserTicketsActionClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserTicketsActionClickActionEffectService newInstance(
      OnUserTicketsActionClickAction actionCallback) {
    // Common construction step used by get and by callers that already hold a callback.
    return new OnUserTicketsActionClickActionEffectService(actionCallback);
  }
}
