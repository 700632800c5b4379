/*
 * Creates OnEventCollectionCollapseActionEffectService instances, each wired to the
 * OnEventCollectionCollapseAction the stored provider yields when get() runs.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventCollectionCollapseActionEffectService_Factory implements Factory<OnEventCollectionCollapseActionEffectService> {
  /**
   * Holding the provider, not its value, means the callback is looked up per service rather than
   * once per factory.
   */
  private final Provider<OnEventCollectionCollapseAction> actionCallbackProvider;

  public OnEventCollectionCollapseActionEffectService_Factory(
      Provider<OnEventCollectionCollapseAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventCollectionCollapseActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  public static OnEventCollectionCollapseActionEffectService_Factory create(
      Provider<OnEventCollectionCollapseAction> actionCallbackProvider) {
    return new OnEventCollectionCollapseActionEffectService_Factory(actionCallbackProvider);
  }

  /**
   * Static builder that get() delegates to; it takes the resolved callback.
   */
  public static OnEventCollectionCollapseActionEffectService newInstance(
      OnEventCollectionCollapseAction actionCallback) {
    return new OnEventCollectionCollapseActionEffectService(actionCallback);
  }
}
