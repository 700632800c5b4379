/*
 * Acts as the Dagger Factory for OnUserPromptClickActionEffectService, building each service
 * around a callback obtained from a Provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPromptClickActionEffectService_Factory implements Factory<OnUserPromptClickActionEffectService> {
  private final Provider<OnUserPromptClickAction> actionCallbackProvider;

  public OnUserPromptClickActionEffectService_Factory(
      Provider<OnUserPromptClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPromptClickActionEffectService get() {
    // Resolves the callback on each call; repeated calls give distinct services whose callbacks
    // match only if the provider returns one shared object.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPromptClickActionEffectService_Factory create(
      Provider<OnUserPromptClickAction> actionCallbackProvider) {
    // Equivalent to calling the constructor; kept static so it can be used the same way as the
    // other factories.
    return new OnUserPromptClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPromptClickActionEffectService newInstance(
      OnUserPromptClickAction actionCallback) {
    return new OnUserPromptClickActionEffectService(actionCallback);
  }
}
