/*
 * Builds OnCheckoutSectionEditActionEffectService on request, supplying the
 * OnCheckoutSectionEditAction its provider yields.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnCheckoutSectionEditActionEffectService_Factory implements Factory<OnCheckoutSectionEditActionEffectService> {
  /**
   * A Provider rather than a callback, so lookup waits until get() and runs again for each service
   * built.
   */
  private final Provider<OnCheckoutSectionEditAction> actionCallbackProvider;

  public OnCheckoutSectionEditActionEffectService_Factory(
      Provider<OnCheckoutSectionEditAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnCheckoutSectionEditActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnCheckoutSectionEditActionEffectService_Factory create(
      Provider<OnCheckoutSectionEditAction> actionCallbackProvider) {
    return new OnCheckoutSectionEditActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Static, so the service can be made straight from a callback with no factory or provider, as
   * get() itself does.
   */
  public static OnCheckoutSectionEditActionEffectService newInstance(
      OnCheckoutSectionEditAction actionCallback) {
    return new OnCheckoutSectionEditActionEffectService(actionCallback);
  }
}
