/*
 * Makes OnCheckoutSectionSelectActionEffectService instances for Dagger from an
 * OnCheckoutSectionSelectAction provider; the only state is that provider, fixed at construction.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnCheckoutSectionSelectActionEffectService_Factory implements Factory<OnCheckoutSectionSelectActionEffectService> {
  private final Provider<OnCheckoutSectionSelectAction> actionCallbackProvider;

  public OnCheckoutSectionSelectActionEffectService_Factory(
      Provider<OnCheckoutSectionSelectAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnCheckoutSectionSelectActionEffectService get() {
    // No caching: every get() builds a separate service around the provider's current result.
    return newInstance(actionCallbackProvider.get());
  }

  /**
   * Static form of the constructor, so callers need not use new.
   */
  public static OnCheckoutSectionSelectActionEffectService_Factory create(
      Provider<OnCheckoutSectionSelectAction> actionCallbackProvider) {
    return new OnCheckoutSectionSelectActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnCheckoutSectionSelectActionEffectService newInstance(
      OnCheckoutSectionSelectAction actionCallback) {
    return new OnCheckoutSectionSelectActionEffectService(actionCallback);
  }
}
