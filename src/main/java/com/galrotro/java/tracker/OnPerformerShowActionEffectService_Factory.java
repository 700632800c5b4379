/*
 * Builds OnPerformerShowActionEffectService instances for Dagger. It resolves the
 * OnPerformerShowAction callback through a javax.inject Provider only when an instance is
 * requested.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnPerformerShowActionEffectService_Factory implements Factory<OnPerformerShowActionEffectService> {
  private final Provider<OnPerformerShowAction> actionCallbackProvider;

  public OnPerformerShowActionEffectService_Factory(
      Provider<OnPerformerShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnPerformerShowActionEffectService get() {
    // Queries the provider on every call and constructs a new service each time, so nothing is
    // cached here. Any sharing depends on how the provider is bound.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnPerformerShowActionEffectService_Factory create(
      Provider<OnPerformerShowAction> actionCallbackProvider) {
    return new OnPerformerShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnPerformerShowActionEffectService newInstance(
      OnPerformerShowAction actionCallback) {
    return new OnPerformerShowActionEffectService(actionCallback);
  }
}
