/*
 * Builds OnUserPromptAcceptActionEffectService objects for Dagger, drawing the required
 * OnUserPromptAcceptAction callback from a stored Provider at build time.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPromptAcceptActionEffectService_Factory implements Factory<OnUserPromptAcceptActionEffectService> {
  private final Provider<OnUserPromptAcceptAction> actionCallbackProvider;

  public OnUserPromptAcceptActionEffectService_Factory(
      Provider<OnUserPromptAcceptAction> actionCallbackProvider) {
    // No callback is fetched here, so construction stays cheap and does not force the dependency
    // to exist yet.
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPromptAcceptActionEffectService get() {
    // Delegates to newInstance so that direct and injected construction build the service the same
    // way.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPromptAcceptActionEffectService_Factory create(
      Provider<OnUserPromptAcceptAction> actionCallbackProvider) {
    return new OnUserPromptAcceptActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPromptAcceptActionEffectService newInstance(
      OnUserPromptAcceptAction actionCallback) {
    return new OnUserPromptAcceptActionEffectService(actionCallback);
  }
}
