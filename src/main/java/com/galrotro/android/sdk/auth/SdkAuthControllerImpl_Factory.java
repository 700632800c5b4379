/*
 * Dagger factory for the controller. Each get() asks its provider for a store and constructs a new
 * SdkAuthControllerImpl, which reads that store at once in its init block.
 */
package com.galrotro.android.sdk.auth;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SdkAuthControllerImpl_Factory implements Factory<SdkAuthControllerImpl> {
  private final Provider<SdkAuthCredentialsStore> storeProvider;

  public SdkAuthControllerImpl_Factory(Provider<SdkAuthCredentialsStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public SdkAuthControllerImpl get() {
    return newInstance(storeProvider.get());
  }

  public static SdkAuthControllerImpl_Factory create(
      Provider<SdkAuthCredentialsStore> storeProvider) {
    return new SdkAuthControllerImpl_Factory(storeProvider);
  }

  /**
   * Static path that builds the controller from a store already in hand, without a Provider.
   */
  public static SdkAuthControllerImpl newInstance(SdkAuthCredentialsStore store) {
    return new SdkAuthControllerImpl(store);
  }
}
