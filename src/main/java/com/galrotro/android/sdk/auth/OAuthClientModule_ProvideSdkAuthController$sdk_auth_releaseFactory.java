/*
 * Exposes the SdkAuthControllerImpl binding as SdkAuthController, the type OAuthClientImpl
 * receives. get() resolves the implementation and passes it through the module's
 * provideSdkAuthController method. The result is then null-checked.
 */
package com.galrotro.android.sdk.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OAuthClientModule_ProvideSdkAuthController$sdk_auth_releaseFactory implements Factory<SdkAuthController> {
  private final OAuthClientModule module;

  private final Provider<SdkAuthControllerImpl> controllerProvider;

  public OAuthClientModule_ProvideSdkAuthController$sdk_auth_releaseFactory(OAuthClientModule module, Provider<SdkAuthControllerImpl> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SdkAuthController get() {
    return provideSdkAuthController$sdk_auth_release(module, controllerProvider.get());
  }

  public static OAuthClientModule_ProvideSdkAuthController$sdk_auth_releaseFactory create(OAuthClientModule module, Provider<SdkAuthControllerImpl> controllerProvider) {
    return new OAuthClientModule_ProvideSdkAuthController$sdk_auth_releaseFactory(module, controllerProvider);
  }

  /**
   * The controller is passed as Object and cast to SdkAuthControllerImpl. A value of any other
   * type throws ClassCastException here.
   */
  public static SdkAuthController provideSdkAuthController$sdk_auth_release(OAuthClientModule instance, Object controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkAuthController$sdk_release((SdkAuthControllerImpl) controller));
  }
}
