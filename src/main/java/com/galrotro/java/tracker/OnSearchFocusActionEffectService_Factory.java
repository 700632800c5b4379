/*
 * Produces OnSearchFocusActionEffectService instances, deferring lookup of the OnSearchFocusAction
 * callback to a Provider until Dagger asks for a service.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSearchFocusActionEffectService_Factory implements Factory<OnSearchFocusActionEffectService> {
  private final Provider<OnSearchFocusAction> actionCallbackProvider;

  public OnSearchFocusActionEffectService_Factory(
      Provider<OnSearchFocusAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnSearchFocusActionEffectService get() {
    // Provider lookup happens per call, so two get() calls give two separate services. Each wraps
    // whatever callback the provider returned at that moment.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnSearchFocusActionEffectService_Factory create(
      Provider<OnSearchFocusAction> actionCallbackProvider) {
    return new OnSearchFocusActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnSearchFocusActionEffectService newInstance(
      OnSearchFocusAction actionCallback) {
    return new OnSearchFocusActionEffectService(actionCallback);
  }
}
