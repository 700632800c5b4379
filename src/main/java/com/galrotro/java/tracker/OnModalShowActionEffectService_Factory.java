/*
 * Produces OnModalShowActionEffectService objects: get asks actionCallbackProvider for an
 * OnModalShowAction and passes it to newInstance, which calls the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnModalShowActionEffectService_Factory implements Factory<OnModalShowActionEffectService> {
  private final Provider<OnModalShowAction> actionCallbackProvider;

  public OnModalShowActionEffectService_Factory(
      Provider<OnModalShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Queries the provider on every call and returns a distinct service each time, passing through
   * any exception the provider throws.
   */
  @Override
  public OnModalShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnModalShowActionEffectService_Factory create(
      Provider<OnModalShowAction> actionCallbackProvider) {
    return new OnModalShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnModalShowActionEffectService newInstance(
      OnModalShowAction actionCallback) {
    return new OnModalShowActionEffectService(actionCallback);
  }
}
