/*
 * Creates OnPerformerClickActionEffectService instances for dependency injection, each from an
 * OnPerformerClickAction that get fetches from the stored provider and passes to newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnPerformerClickActionEffectService_Factory implements Factory<OnPerformerClickActionEffectService> {
  private final Provider<OnPerformerClickAction> actionCallbackProvider;

  /**
   * Stores the provider untouched; the callback is not requested until get runs, which is also
   * where a null provider would fail.
   */
  public OnPerformerClickActionEffectService_Factory(
      Provider<OnPerformerClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnPerformerClickActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnPerformerClickActionEffectService_Factory create(
      Provider<OnPerformerClickAction> actionCallbackProvider) {
    return new OnPerformerClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnPerformerClickActionEffectService newInstance(
      OnPerformerClickAction actionCallback) {
    return new OnPerformerClickActionEffectService(actionCallback);
  }
}
