/*
 * Produces OnEventMapZoomFirstActionEffectService instances for dependency injection from an
 * OnEventMapZoomFirstAction that get draws out of the stored provider.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventMapZoomFirstActionEffectService_Factory implements Factory<OnEventMapZoomFirstActionEffectService> {
  private final Provider<OnEventMapZoomFirstAction> actionCallbackProvider;

  /**
   * Holds the provider without calling it, so no callback is requested until get runs.
   */
  public OnEventMapZoomFirstActionEffectService_Factory(
      Provider<OnEventMapZoomFirstAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Routes through newInstance so construction happens in one place; nothing is reused between
   * calls, so each call gives a different service.
   */
  @Override
  public OnEventMapZoomFirstActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventMapZoomFirstActionEffectService_Factory create(
      Provider<OnEventMapZoomFirstAction> actionCallbackProvider) {
    return new OnEventMapZoomFirstActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventMapZoomFirstActionEffectService newInstance(
      OnEventMapZoomFirstAction actionCallback) {
    return new OnEventMapZoomFirstActionEffectService(actionCallback);
  }
}
