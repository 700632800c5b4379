/*
 * Builds OnEventItemClickActionEffectService objects for injection by fetching an
 * OnEventItemClickAction from a provider and handing it to the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventItemClickActionEffectService_Factory implements Factory<OnEventItemClickActionEffectService> {
  private final Provider<OnEventItemClickAction> actionCallbackProvider;

  public OnEventItemClickActionEffectService_Factory(
      Provider<OnEventItemClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Each call fetches the callback anew and returns a distinct service, so nothing is cached in
   * this factory; the provider decides whether the callback is shared.
   */
  @Override
  public OnEventItemClickActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventItemClickActionEffectService_Factory create(
      Provider<OnEventItemClickAction> actionCallbackProvider) {
    return new OnEventItemClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventItemClickActionEffectService newInstance(
      OnEventItemClickAction actionCallback) {
    return new OnEventItemClickActionEffectService(actionCallback);
  }
}
