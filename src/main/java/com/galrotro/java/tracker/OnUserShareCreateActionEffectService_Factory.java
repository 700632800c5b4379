/*
 * Produces OnUserShareCreateActionEffectService objects for dependency injection, each wired to an
 * OnUserShareCreateAction callback taken from a Provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserShareCreateActionEffectService_Factory implements Factory<OnUserShareCreateActionEffectService> {
  /**
   * Held unresolved, so the callback is obtained only when a service is requested.
   */
  private final Provider<OnUserShareCreateAction> actionCallbackProvider;

  public OnUserShareCreateActionEffectService_Factory(
      Provider<OnUserShareCreateAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserShareCreateActionEffectService get() {
    // Each request yields a new service; whether the callback is the same across requests depends
    // on the provider.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserShareCreateActionEffectService_Factory create(
      Provider<OnUserShareCreateAction> actionCallbackProvider) {
    return new OnUserShareCreateActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserShareCreateActionEffectService newInstance(
      OnUserShareCreateAction actionCallback) {
    return new OnUserShareCreateActionEffectService(actionCallback);
  }
}
