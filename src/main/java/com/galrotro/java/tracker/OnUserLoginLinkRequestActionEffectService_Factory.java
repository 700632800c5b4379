/*
 * Supplies OnUserLoginLinkRequestActionEffectService objects, obtaining the
 * OnUserLoginLinkRequestAction callback through a Provider that Dagger passes to the constructor
 * or to create.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserLoginLinkRequestActionEffectService_Factory implements Factory<OnUserLoginLinkRequestActionEffectService> {
  private final Provider<OnUserLoginLinkRequestAction> actionCallbackProvider;

  public OnUserLoginLinkRequestActionEffectService_Factory(
      Provider<OnUserLoginLinkRequestAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserLoginLinkRequestActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserLoginLinkRequestActionEffectService_Factory create(
      Provider<OnUserLoginLinkRequestAction> actionCallbackProvider) {
    return new OnUserLoginLinkRequestActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Constructs the service directly from an existing callback, with no provider involved. get()
   * delegates here after resolving the callback, so both paths build the service identically.
   */
  public static OnUserLoginLinkRequestActionEffectService newInstance(
      OnUserLoginLinkRequestAction actionCallback) {
    return new OnUserLoginLinkRequestActionEffectService(actionCallback);
  }
}
