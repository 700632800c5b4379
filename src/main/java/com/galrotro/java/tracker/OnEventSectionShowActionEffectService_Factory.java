/*
 * Supplies OnEventSectionShowActionEffectService objects for Dagger, each built from an
 * OnEventSectionShowAction that get fetches from actionCallbackProvider and forwards to
 * newInstance.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventSectionShowActionEffectService_Factory implements Factory<OnEventSectionShowActionEffectService> {
  private final Provider<OnEventSectionShowAction> actionCallbackProvider;

  public OnEventSectionShowActionEffectService_Factory(
      Provider<OnEventSectionShowAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  /**
   * The provider is consulted once per call and a distinct service is returned each time, with any
   * provider exception passed on to the caller.
   */
  @Override
  public OnEventSectionShowActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventSectionShowActionEffectService_Factory create(
      Provider<OnEventSectionShowAction> actionCallbackProvider) {
    return new OnEventSectionShowActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventSectionShowActionEffectService newInstance(
      OnEventSectionShowAction actionCallback) {
    return new OnEventSectionShowActionEffectService(actionCallback);
  }
}
