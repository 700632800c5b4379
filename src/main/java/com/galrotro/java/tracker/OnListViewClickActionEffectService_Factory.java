/*
 * Builds OnListViewClickActionEffectService instances: each get obtains an OnListViewClickAction
 * from the held provider and builds the service around it via newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnListViewClickActionEffectService_Factory implements Factory<OnListViewClickActionEffectService> {
  private final Provider<OnListViewClickAction> actionCallbackProvider;

  public OnListViewClickActionEffectService_Factory(
      Provider<OnListViewClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Nothing is cached, so two calls give two services; whether they share one callback is left to
   * the provider's binding.
   */
  @Override
  public OnListViewClickActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnListViewClickActionEffectService_Factory create(
      Provider<OnListViewClickAction> actionCallbackProvider) {
    return new OnListViewClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnListViewClickActionEffectService newInstance(
      OnListViewClickAction actionCallback) {
    return new OnListViewClickActionEffectService(actionCallback);
  }
}
