/*
 * Creates OnUserPayoutInfoEditErrorActionEffectService instances for Dagger, with the
 * OnUserPayoutInfoEditErrorAction callback held behind a Provider and resolved once per requested
 * service.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserPayoutInfoEditErrorActionEffectService_Factory implements Factory<OnUserPayoutInfoEditErrorActionEffectService> {
  private final Provider<OnUserPayoutInfoEditErrorAction> actionCallbackProvider;

  public OnUserPayoutInfoEditErrorActionEffectService_Factory(
      Provider<OnUserPayoutInfoEditErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserPayoutInfoEditErrorActionEffectService get() {
    // The provider is queried on every call, so repeated requests produce separate services. Each
    // carries whatever callback the provider supplied at that time.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserPayoutInfoEditErrorActionEffectService_Factory create(
      Provider<OnUserPayoutInfoEditErrorAction> actionCallbackProvider) {
    return new OnUserPayoutInfoEditErrorActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserPayoutInfoEditErrorActionEffectService newInstance(
      OnUserPayoutInfoEditErrorAction actionCallback) {
    return new OnUserPayoutInfoEditErrorActionEffectService(actionCallback);
  }
}
