/*
 * Supplies OnUserRegisterErrorActionEffectService objects to the injector, each built with a
 * callback that a Provider yields on request.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserRegisterErrorActionEffectService_Factory implements Factory<OnUserRegisterErrorActionEffectService> {
  private final Provider<OnUserRegisterErrorAction> actionCallbackProvider;

  public OnUserRegisterErrorActionEffectService_Factory(
      Provider<OnUserRegisterErrorAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserRegisterErrorActionEffectService get() {
    // Calls the provider every time, so a service's callback follows the provider's scoping while
    // the service is always newly built.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserRegisterErrorActionEffectService_Factory create(
      Provider<OnUserRegisterErrorAction> actionCallbackProvider) {
    // Stores the provider only; resolution is deferred to get.
    return new OnUserRegisterErrorActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserRegisterErrorActionEffectService newInstance(
      OnUserRegisterErrorAction actionCallback) {
    return new OnUserRegisterErrorActionEffectService(actionCallback);
  }
}
