/*
 * Supplies OnPerformerItemShowActionEffectService instances by drawing an
 * OnPerformerItemShowAction from the stored provider and handing it to the service constructor via
 * newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnPerformerItemShowActionEffectService_Factory implements Factory<OnPerformerItemShowActionEffectService> {
  private final Provider<OnPerformerItemShowAction> actionCallbackProvider;

  public OnPerformerItemShowActionEffectService_Factory(
      Provider<OnPerformerItemShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Every call returns a separate service built from what the provider yields then; any provider
   * exception reaches the caller.
   */
  @Override
  public OnPerformerItemShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnPerformerItemShowActionEffectService_Factory create(
      Provider<OnPerformerItemShowAction> actionCallbackProvider) {
    return new OnPerformerItemShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Needs no factory or provider when a callback is already in hand.
   */
  public static OnPerformerItemShowActionEffectService newInstance(
      OnPerformerItemShowAction actionCallback) {
    return new OnPerformerItemShowActionEffectService(actionCallback);
  }
}
