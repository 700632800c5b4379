/*
 * Produces OnEventShowActionEffectService objects: get pulls an OnEventShowAction from the
 * provider the factory holds and passes it to the service constructor via newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventShowActionEffectService_Factory implements Factory<OnEventShowActionEffectService> {
  private final Provider<OnEventShowAction> actionCallbackProvider;

  public OnEventShowActionEffectService_Factory(
      Provider<OnEventShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventShowActionEffectService_Factory create(
      Provider<OnEventShowAction> actionCallbackProvider) {
    return new OnEventShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Static and independent of the provider, so a service can be built from a callback already in
   * hand.
   */
  public static OnEventShowActionEffectService newInstance(
      OnEventShowAction actionCallback) {
    return new OnEventShowActionEffectService(actionCallback);
  }
}
