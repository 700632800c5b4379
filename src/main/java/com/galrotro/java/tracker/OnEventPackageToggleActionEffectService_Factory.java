/*
 * Creates OnEventPackageToggleActionEffectService objects: each get takes an
 * OnEventPackageToggleAction from the held provider and hands it to newInstance, which calls the
 * service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventPackageToggleActionEffectService_Factory implements Factory<OnEventPackageToggleActionEffectService> {
  private final Provider<OnEventPackageToggleAction> actionCallbackProvider;

  public OnEventPackageToggleActionEffectService_Factory(
      Provider<OnEventPackageToggleAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * Builds a new service every time it is called; whether successive services share a callback is
   * decided by the provider, not here.
   */
  @Override
  public OnEventPackageToggleActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventPackageToggleActionEffectService_Factory create(
      Provider<OnEventPackageToggleAction> actionCallbackProvider) {
    return new OnEventPackageToggleActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventPackageToggleActionEffectService newInstance(
      OnEventPackageToggleAction actionCallback) {
    return new OnEventPackageToggleActionEffectService(actionCallback);
  }
}
