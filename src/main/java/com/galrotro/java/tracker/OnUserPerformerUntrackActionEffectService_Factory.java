/*
 * Hands out OnUserPerformerUntrackActionEffectService instances through Dagger's Factory
 * interface; create wraps a callback Provider, and get resolves it and builds the service.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPerformerUntrackActionEffectService_Factory implements Factory<OnUserPerformerUntrackActionEffectService> {
  private final Provider<OnUserPerformerUntrackAction> actionCallbackProvider;

  public OnUserPerformerUntrackActionEffectService_Factory(
      Provider<OnUserPerformerUntrackAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPerformerUntrackActionEffectService get() {
    // Every call gives a new service, while the callback may be shared depending on what the
    // provider returns.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPerformerUntrackActionEffectService_Factory create(
      Provider<OnUserPerformerUntrackAction> actionCallbackProvider) {
    return new OnUserPerformerUntrackActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Usable without any provider when the callback is already at hand.
   */
  public static OnUserPerformerUntrackActionEffectService newInstance(
      OnUserPerformerUntrackAction actionCallback) {
    return new OnUserPerformerUntrackActionEffectService(actionCallback);
  }
}
