/*
 * Creates OnUserPromptDismissActionEffectService instances for injection, pulling the
 * OnUserPromptDismissAction callback from a Provider at the moment each is requested.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPromptDismissActionEffectService_Factory implements Factory<OnUserPromptDismissActionEffectService> {
  private final Provider<OnUserPromptDismissAction> actionCallbackProvider;

  public OnUserPromptDismissActionEffectService_Factory(
      Provider<OnUserPromptDismissAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPromptDismissActionEffectService get() {
    // The provider is read here and not at construction, so each request sees whatever the
    // provider supplies at that moment.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPromptDismissActionEffectService_Factory create(
      Provider<OnUserPromptDismissAction> actionCallbackProvider) {
    return new OnUserPromptDismissActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPromptDismissActionEffectService newInstance(
      OnUserPromptDismissAction actionCallback) {
    // Always returns a new object; no instance is cached.
    return new OnUserPromptDismissActionEffectService(actionCallback);
  }
}
