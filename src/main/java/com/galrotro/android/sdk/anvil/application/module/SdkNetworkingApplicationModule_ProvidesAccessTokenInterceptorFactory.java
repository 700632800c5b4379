/*
 * Builds the AccessTokenInterceptor from the graph's AuthController. get() resolves the controller
 * each time and passes it to
 * SdkNetworkingApplicationModule.INSTANCE.providesAccessTokenInterceptor. The result is
 * null-checked before it joins the interceptor list built by ProvideInterceptorsFactory.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.auth.AccessTokenInterceptor;
import com.galrotro.android.contract.AuthController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SdkNetworkingApplicationModule_ProvidesAccessTokenInterceptorFactory implements Factory<AccessTokenInterceptor> {
  /**
   * The AuthController binding that OAuthClientModule points at SdkAuthControllerImpl. The
   * interceptor therefore reads its tokens from that same controller.
   */
  private final Provider<AuthController> authControllerProvider;

  public SdkNetworkingApplicationModule_ProvidesAccessTokenInterceptorFactory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    return providesAccessTokenInterceptor(authControllerProvider.get());
  }

  public static SdkNetworkingApplicationModule_ProvidesAccessTokenInterceptorFactory create(Provider<AuthController> authControllerProvider) {
    return new SdkNetworkingApplicationModule_ProvidesAccessTokenInterceptorFactory(authControllerProvider);
  }

  public static AccessTokenInterceptor providesAccessTokenInterceptor(AuthController authController) {
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.providesAccessTokenInterceptor(authController));
  }
}
