/*
 * Supplies OnUserTicketsTicketShowActionEffectService objects for injection, building each one
 * from the callback its Provider returns at request time.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserTicketsTicketShowActionEffectService_Factory implements Factory<OnUserTicketsTicketShowActionEffectService> {
  private final Provider<OnUserTicketsTicketShowAction> actionCallbackProvider;

  public OnUserTicketsTicketShowActionEffectService_Factory(
      Provider<OnUserTicketsTicketShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserTicketsTicketShowActionEffectService get() {
    // Provider first, then construction: a new service comes back on every call, with the callback
    // shared only if the provider returns the same one.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserTicketsTicketShowActionEffectService_Factory create(
      Provider<OnUserTicketsTicketShowAction> actionCallbackProvider) {
    // Defers all resolution to get.
    return new OnUserTicketsTicketShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserTicketsTicketShowActionEffectService newInstance(
      OnUserTicketsTicketShowAction actionCallback) {
    return new OnUserTicketsTicketShowActionEffectService(actionCallback);
  }
}
