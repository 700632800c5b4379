/*
 * Builds OnUserTicketsWidgetShowActionEffectService objects for Dagger, each built around an
 * OnUserTicketsWidgetShowAction callback resolved through a Provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserTicketsWidgetShowActionEffectService_Factory implements Factory<OnUserTicketsWidgetShowActionEffectService> {
  private final Provider<OnUserTicketsWidgetShowAction> actionCallbackProvider;

  public OnUserTicketsWidgetShowActionEffectService_Factory(
      Provider<OnUserTicketsWidgetShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserTicketsWidgetShowActionEffectService get() {
    // Reads the provider on each call and passes its result to newInstance, so every call returns
    // a new service.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserTicketsWidgetShowActionEffectService_Factory create(
      Provider<OnUserTicketsWidgetShowAction> actionCallbackProvider) {
    // Keeps the provider unresolved; calling create does not touch the callback.
    return new OnUserTicketsWidgetShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserTicketsWidgetShowActionEffectService newInstance(
      OnUserTicketsWidgetShowAction actionCallback) {
    return new OnUserTicketsWidgetShowActionEffectService(actionCallback);
  }
}
