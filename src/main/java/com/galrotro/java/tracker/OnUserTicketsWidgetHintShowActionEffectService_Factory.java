/*
 * Acts as the Factory for OnUserTicketsWidgetHintShowActionEffectService, combining a stored
 * Provider of OnUserTicketsWidgetHintShowAction with the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserTicketsWidgetHintShowActionEffectService_Factory implements Factory<OnUserTicketsWidgetHintShowActionEffectService> {
  /**
   * Resolved lazily: each get call reads it again rather than reusing an earlier callback.
   */
  private final Provider<OnUserTicketsWidgetHintShowAction> actionCallbackProvider;

  public OnUserTicketsWidgetHintShowActionEffectService_Factory(
      Provider<OnUserTicketsWidgetHintShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserTicketsWidgetHintShowActionEffectService get() {
    // Always builds a new service; this factory keeps no instance of its own.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserTicketsWidgetHintShowActionEffectService_Factory create(
      Provider<OnUserTicketsWidgetHintShowAction> actionCallbackProvider) {
    return new OnUserTicketsWidgetHintShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Builds the service directly when a callback is already in hand.
   */
  public static OnUserTicketsWidgetHintShowActionEffectService newInstance(
      OnUserTicketsWidgetHintShowAction actionCallback) {
    return new OnUserTicketsWidgetHintShowActionEffectService(actionCallback);
  }
}
