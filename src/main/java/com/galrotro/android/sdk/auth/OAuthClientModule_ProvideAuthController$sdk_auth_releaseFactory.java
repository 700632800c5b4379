/*
 * Exposes the SdkAuthControllerImpl binding as the AuthController contract. get() resolves the
 * implementation and passes it through the module's provideAuthController method. The result is
 * then null-checked.
 */
package com.galrotro.android.sdk.auth;

import com.galrotro.android.contract.AuthController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OAuthClientModule_ProvideAuthController$sdk_auth_releaseFactory implements Factory<AuthController> {
  private final OAuthClientModule module;

  private final Provider<SdkAuthControllerImpl> controllerProvider;

  public OAuthClientModule_ProvideAuthController$sdk_auth_releaseFactory(OAuthClientModule module, Provider<SdkAuthControllerImpl> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public AuthController get() {
    return provideAuthController$sdk_auth_release(module, controllerProvider.get());
  }

  public static OAuthClientModule_ProvideAuthController$sdk_auth_releaseFactory create(OAuthClientModule module, Provider<SdkAuthControllerImpl> controllerProvider) {
    return new OAuthClientModule_ProvideAuthController$sdk_auth_releaseFactory(module, controllerProvider);
  }

  /**
   * The controller arrives as Object and is cast to SdkAuthControllerImpl. Passing any other type
   * fails here with ClassCastException, before the module method runs.
   */
  public static AuthController provideAuthController$sdk_auth_release(OAuthClientModule instance, Object controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthController$sdk_release((SdkAuthControllerImpl) controller));
  }
}
