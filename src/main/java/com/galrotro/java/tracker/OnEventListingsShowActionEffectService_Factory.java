/*
 * Constructs OnEventListingsShowActionEffectService instances from an OnEventListingsShowAction
 * supplied by the provider the factory holds; get and the static newInstance are the two ways in.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingsShowActionEffectService_Factory implements Factory<OnEventListingsShowActionEffectService> {
  private final Provider<OnEventListingsShowAction> actionCallbackProvider;

  public OnEventListingsShowActionEffectService_Factory(
      Provider<OnEventListingsShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Every call hits the provider and yields a separate service, so the factory itself holds no
   * service or callback between calls.
   */
  @Override
  public OnEventListingsShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventListingsShowActionEffectService_Factory create(
      Provider<OnEventListingsShowAction> actionCallbackProvider) {
    return new OnEventListingsShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventListingsShowActionEffectService newInstance(
      OnEventListingsShowAction actionCallback) {
    return new OnEventListingsShowActionEffectService(actionCallback);
  }
}
