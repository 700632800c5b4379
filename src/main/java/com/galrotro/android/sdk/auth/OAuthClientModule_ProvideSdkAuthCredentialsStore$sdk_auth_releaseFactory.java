/*
 * Exposes SdkAuthCredentialsStoreImpl as the SdkAuthCredentialsStore interface. get() resolves the
 * implementation and passes it through the module's provideSdkAuthCredentialsStore method. The
 * result is then null-checked.
 */
package com.galrotro.android.sdk.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OAuthClientModule_ProvideSdkAuthCredentialsStore$sdk_auth_releaseFactory implements Factory<SdkAuthCredentialsStore> {
  private final OAuthClientModule module;

  private final Provider<SdkAuthCredentialsStoreImpl> storeProvider;

  public OAuthClientModule_ProvideSdkAuthCredentialsStore$sdk_auth_releaseFactory(OAuthClientModule module, Provider<SdkAuthCredentialsStoreImpl> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SdkAuthCredentialsStore get() {
    return provideSdkAuthCredentialsStore$sdk_auth_release(module, storeProvider.get());
  }

  public static OAuthClientModule_ProvideSdkAuthCredentialsStore$sdk_auth_releaseFactory create(OAuthClientModule module, Provider<SdkAuthCredentialsStoreImpl> storeProvider) {
    return new OAuthClientModule_ProvideSdkAuthCredentialsStore$sdk_auth_releaseFactory(module, storeProvider);
  }

  /**
   * Unlike the controller factories, this one takes the implementation type directly, so no cast
   * happens here. The module returns the store unchanged.
   */
  public static SdkAuthCredentialsStore provideSdkAuthCredentialsStore$sdk_auth_release(OAuthClientModule instance, SdkAuthCredentialsStoreImpl store) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkAuthCredentialsStore$sdk_release(store));
  }
}
