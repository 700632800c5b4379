/*
 * Wraps a provider of OnEventListingClickAction so Dagger can obtain
 * OnEventListingClickActionEffectService objects; get pulls the callback and newInstance passes it
 * to the service constructor.
 */
package com.galrotro.java.tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnEventListingClickActionEffectService_Factory implements Factory<OnEventListingClickActionEffectService> {
  private final Provider<OnEventListingClickAction> actionCallbackProvider;

  public OnEventListingClickActionEffectService_Factory(
      Provider<OnEventListingClickAction> actionCallbackProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
  }

  @Override
  public OnEventListingClickActionEffectService get() {
    return newInstance(actionCallbackProvider.get());
  }

  /**
   * Gives the same result as the public constructor; the provider is stored untouched and not
   * called until get runs, so a null one surfaces only then.
   */
  public static OnEventListingClickActionEffectService_Factory create(
      Provider<OnEventListingClickAction> actionCallbackProvider) {
    return new OnEventListingClickActionEffectService_Factory(actionCallbackProvider);
  }

  public static OnEventListingClickActionEffectService newInstance(
      OnEventListingClickAction actionCallback) {
    return new OnEventListingClickActionEffectService(actionCallback);
  }
}
