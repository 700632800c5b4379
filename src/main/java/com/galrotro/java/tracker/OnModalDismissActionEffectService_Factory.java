/*
 * Supplies OnModalDismissActionEffectService objects by pulling an OnModalDismissAction from the
 * stored provider and handing it to the service constructor through newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnModalDismissActionEffectService_Factory implements Factory<OnModalDismissActionEffectService> {
  private final Provider<OnModalDismissAction> actionCallbackProvider;

  public OnModalDismissActionEffectService_Factory(
      Provider<OnModalDismissAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Asks the provider again on every call, so each call returns a distinct service.
   */
  @Override
  public OnModalDismissActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnModalDismissActionEffectService_Factory create(
      Provider<OnModalDismissAction> actionCallbackProvider) {
    return new OnModalDismissActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Static and provider-free, so code already holding a callback can build the service without
   * creating this factory.
   */
  public static OnModalDismissActionEffectService newInstance(
      OnModalDismissAction actionCallback) {
    return new OnModalDismissActionEffectService(actionCallback);
  }
}
