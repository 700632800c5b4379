/*
 * Creates OnEventFeeSelectActionEffectService objects for Dagger: get obtains an
 * OnEventFeeSelectAction from the provider held in the field and feeds it to the service
 * constructor via newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventFeeSelectActionEffectService_Factory implements Factory<OnEventFeeSelectActionEffectService> {
  private final Provider<OnEventFeeSelectAction> actionCallbackProvider;

  /**
   * Only stores the provider; a null provider is not caught here and fails with
   * NullPointerException when get first runs.
   */
  public OnEventFeeSelectActionEffectService_Factory(
      Provider<OnEventFeeSelectAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventFeeSelectActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventFeeSelectActionEffectService_Factory create(
      Provider<OnEventFeeSelectAction> actionCallbackProvider) {
    return new OnEventFeeSelectActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventFeeSelectActionEffectService newInstance(
      OnEventFeeSelectAction actionCallback) {
    return new OnEventFeeSelectActionEffectService(actionCallback);
  }
}
