/*
 * Builds OnUserSurveyShowActionEffectService the same way: create wraps a provider of
 * OnUserSurveyShowAction, get() resolves it, and newInstance constructs the service with that
 * callback.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserSurveyShowActionEffectService_Factory implements Factory<OnUserSurveyShowActionEffectService> {
  private final Provider<OnUserSurveyShowAction> actionCallbackProvider;

  public OnUserSurveyShowActionEffectService_Factory(
      Provider<OnUserSurveyShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserSurveyShowActionEffectService get() {
    // A new service object is returned on every call; the factory keeps no instance, so any
    // sharing depends on what the provider returns.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserSurveyShowActionEffectService_Factory create(
      Provider<OnUserSurveyShowAction> actionCallbackProvider) {
    return new OnUserSurveyShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserSurveyShowActionEffectService newInstance(
      OnUserSurveyShowAction actionCallback) {
    return new OnUserSurveyShowActionEffectService(actionCallback);
  }
}
