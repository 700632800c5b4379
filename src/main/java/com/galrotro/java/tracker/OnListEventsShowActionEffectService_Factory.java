/*
 * Supplies OnListEventsShowActionEffectService objects: get fetches an OnListEventsShowAction from
 * the stored provider and constructs the service with it via newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnListEventsShowActionEffectService_Factory implements Factory<OnListEventsShowActionEffectService> {
  private final Provider<OnListEventsShowAction> actionCallbackProvider;

  public OnListEventsShowActionEffectService_Factory(
      Provider<OnListEventsShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Each call asks the provider again and returns a separate service; no instance is cached in
   * this factory.
   */
  @Override
  public OnListEventsShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnListEventsShowActionEffectService_Factory create(
      Provider<OnListEventsShowAction> actionCallbackProvider) {
    return new OnListEventsShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Usable without a factory instance when a callback is already available.
   */
  public static OnListEventsShowActionEffectService newInstance(
      OnListEventsShowAction actionCallback) {
    return new OnListEventsShowActionEffectService(actionCallback);
  }
}
