/*
 * Builds OnPerformerItemClickActionEffectService objects: get takes an OnPerformerItemClickAction
 * from actionCallbackProvider and constructs the service with it through newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnPerformerItemClickActionEffectService_Factory implements Factory<OnPerformerItemClickActionEffectService> {
  private final Provider<OnPerformerItemClickAction> actionCallbackProvider;

  public OnPerformerItemClickActionEffectService_Factory(
      Provider<OnPerformerItemClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * No caching happens here, so every call yields a new service; whether those services share a
   * callback depends on how the provider is bound.
   */
  @Override
  public OnPerformerItemClickActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnPerformerItemClickActionEffectService_Factory create(
      Provider<OnPerformerItemClickAction> actionCallbackProvider) {
    return new OnPerformerItemClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnPerformerItemClickActionEffectService newInstance(
      OnPerformerItemClickAction actionCallback) {
    return new OnPerformerItemClickActionEffectService(actionCallback);
  }
}
