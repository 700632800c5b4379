/*
 * Creates OnUserPayoutMessageDismissActionEffectService instances from a Provider of
 * OnUserPayoutMessageDismissAction, postponing callback resolution until Dagger requests a
 * service.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutMessageDismissActionEffectService_Factory implements Factory<OnUserPayoutMessageDismissActionEffectService> {
  private final Provider<OnUserPayoutMessageDismissAction> actionCallbackProvider;

  public OnUserPayoutMessageDismissActionEffectService_Factory(
      Provider<OnUserPayoutMessageDismissAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutMessageDismissActionEffectService get() {
    // A new service is built on each invocation around the callback the provider returns then. Any
    // singleton behaviour would have to come from the provider's own binding.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutMessageDismissActionEffectService_Factory create(
      Provider<OnUserPayoutMessageDismissAction> actionCallbackProvider) {
    return new OnUserPayoutMessageDismissActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPayoutMessageDismissActionEffectService newInstance(
      OnUserPayoutMessageDismissAction actionCallback) {
    return new OnUserPayoutMessageDismissActionEffectService(actionCallback);
  }
}
