/*
 * Builds OnUserShareCancelActionEffectService instances under Dagger's Factory interface,
 * resolving the OnUserShareCancelAction callback through a Provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserShareCancelActionEffectService_Factory implements Factory<OnUserShareCancelActionEffectService> {
  private final Provider<OnUserShareCancelAction> actionCallbackProvider;

  public OnUserShareCancelActionEffectService_Factory(
      Provider<OnUserShareCancelAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserShareCancelActionEffectService get() {
    // Resolution happens on each call, so no callback is captured when the factory is created.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserShareCancelActionEffectService_Factory create(
      Provider<OnUserShareCancelAction> actionCallbackProvider) {
    return new OnUserShareCancelActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserShareCancelActionEffectService newInstance(
      OnUserShareCancelAction actionCallback) {
    // Direct construction path that bypasses the provider entirely; get reuses it so both routes
    // build the service the same way.
    return new OnUserShareCancelActionEffectService(actionCallback);
  }
}
