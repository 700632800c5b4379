/*
 * Exposes the SdkAuthControllerImpl binding as AuthLogoutController. get() resolves the
 * implementation on each call and passes it through the module's provideAuthLogoutController
 * method. The result is then null-checked.
 */
package com.galrotro.android.sdk.auth;

import com.galrotro.android.contract.AuthLogoutController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OAuthClientModule_ProvideAuthLogoutController$sdk_auth_releaseFactory implements Factory<AuthLogoutController> {
  private final OAuthClientModule module;

  private final Provider<SdkAuthControllerImpl> controllerProvider;

  public OAuthClientModule_ProvideAuthLogoutController$sdk_auth_releaseFactory(OAuthClientModule module, Provider<SdkAuthControllerImpl> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AuthLogoutController get() {
    return provideAuthLogoutController$sdk_auth_release(module, controllerProvider.get());
  }

  public static OAuthClientModule_ProvideAuthLogoutController$sdk_auth_releaseFactory create(OAuthClientModule module, Provider<SdkAuthControllerImpl> controllerProvider) {
    return new OAuthClientModule_ProvideAuthLogoutController$sdk_auth_releaseFactory(module, controllerProvider);
  }

  /**
   * The Object parameter is cast to SdkAuthControllerImpl before the module sees it. A value of
   * another type throws ClassCastException rather than reaching the logout contract.
   */
  public static AuthLogoutController provideAuthLogoutController$sdk_auth_release(OAuthClientModule instance, Object controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthLogoutController$sdk_release((SdkAuthControllerImpl) controller));
  }
}
