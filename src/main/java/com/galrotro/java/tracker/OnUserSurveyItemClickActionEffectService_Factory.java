/*
 * Supplies OnUserSurveyItemClickActionEffectService instances for Dagger: the factory holds a
 * provider of OnUserSurveyItemClickAction, and get() takes a callback from it and hands it to
 * newInstance, which calls the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnUserSurveyItemClickActionEffectService_Factory implements Factory<OnUserSurveyItemClickActionEffectService> {
  private final Provider<OnUserSurveyItemClickAction> actionCallbackProvider;

  public OnUserSurveyItemClickActionEffectService_Factory(
      Provider<OnUserSurveyItemClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnUserSurveyItemClickActionEffectService get() {
    // Each call builds a new service, and the callback is fetched from the provider at call time
    // rather than when the factory was created.
    return newInstance(actionCallbackProvider.get());
  }

  public static OnUserSurveyItemClickActionEffectService_Factory create(
      Provider<OnUserSurveyItemClickAction> actionCallbackProvider) {
    return new OnUserSurveyItemClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnUserSurveyItemClickActionEffectService newInstance(
      OnUserSurveyItemClickAction actionCallback) {
    return new OnUserSurveyItemClickActionEffectService(actionCallback);
  }
}
