/*
 * Dagger factory for OnCheckoutErrorActionEffectService, which needs only the
 * OnCheckoutErrorAction callback. create(provider) gives the factory; newInstance builds the
 * service from a callback already in hand.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnCheckoutErrorActionEffectService_Factory implements Factory<OnCheckoutErrorActionEffectService> {
  private final Provider<OnCheckoutErrorAction> actionCallbackProvider;

  public OnCheckoutErrorActionEffectService_Factory(
      Provider<OnCheckoutErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnCheckoutErrorActionEffectService get() {
    // The provider is asked again on every get(), so each call yields a new service holding
    // whatever callback the binding supplies at that moment.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnCheckoutErrorActionEffectService_Factory create(
      Provider<OnCheckoutErrorAction> actionCallbackProvider) {
    return new OnCheckoutErrorActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnCheckoutErrorActionEffectService newInstance(
      OnCheckoutErrorAction actionCallback) {
    return new OnCheckoutErrorActionEffectService(actionCallback);
  }
}
