/*
 * Supplies OnEventClickActionEffectService to Dagger, giving each one the OnEventClickAction that
 * the held provider returns.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventClickActionEffectService_Factory implements Factory<OnEventClickActionEffectService> {
  private final Provider<OnEventClickAction> actionCallbackProvider;

  public OnEventClickActionEffectService_Factory(
      Provider<OnEventClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventClickActionEffectService get() {
    // Every get() gives a distinct service; nothing here shares or caches instances.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventClickActionEffectService_Factory create(
      Provider<OnEventClickAction> actionCallbackProvider) {
    return new OnEventClickActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Lets a caller with an OnEventClickAction in hand build the service directly.
   */
  public static OnEventClickActionEffectService newInstance(
      OnEventClickAction actionCallback) {
    return new OnEventClickActionEffectService(actionCallback);
  }
}
