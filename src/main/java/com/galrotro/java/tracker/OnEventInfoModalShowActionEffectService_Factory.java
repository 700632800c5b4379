/*
 * Produces OnEventInfoModalShowActionEffectService instances: the static create builds this
 * factory around a provider, and each get draws an OnEventInfoModalShowAction from it and
 * constructs the service through newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventInfoModalShowActionEffectService_Factory implements Factory<OnEventInfoModalShowActionEffectService> {
  private final Provider<OnEventInfoModalShowAction> actionCallbackProvider;

  public OnEventInfoModalShowActionEffectService_Factory(
      Provider<OnEventInfoModalShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventInfoModalShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventInfoModalShowActionEffectService_Factory create(
      Provider<OnEventInfoModalShowAction> actionCallbackProvider) {
    return new OnEventInfoModalShowActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Callers that already hold a callback can use this directly and skip both the provider and the
   * factory object.
   */
  public static OnEventInfoModalShowActionEffectService newInstance(
      OnEventInfoModalShowAction actionCallback) {
    return new OnEventInfoModalShowActionEffectService(actionCallback);
  }
}
