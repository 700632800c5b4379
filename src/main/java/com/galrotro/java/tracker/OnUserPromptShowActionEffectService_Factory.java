/*
 * Serves as the Factory that builds OnUserPromptShowActionEffectService, fetching its
 * OnUserPromptShowAction callback from a Provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPromptShowActionEffectService_Factory implements Factory<OnUserPromptShowActionEffectService> {
  /**
   * Read on every get call; the factory itself holds no resolved callback.
   */
  private final Provider<OnUserPromptShowAction> actionCallbackProvider;

  public OnUserPromptShowActionEffectService_Factory(
      Provider<OnUserPromptShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPromptShowActionEffectService get() {
    // Produces one new service per call by passing the newly resolved callback to newInstance.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPromptShowActionEffectService_Factory create(
      Provider<OnUserPromptShowAction> actionCallbackProvider) {
    return new OnUserPromptShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPromptShowActionEffectService newInstance(
      OnUserPromptShowAction actionCallback) {
    return new OnUserPromptShowActionEffectService(actionCallback);
  }
}
