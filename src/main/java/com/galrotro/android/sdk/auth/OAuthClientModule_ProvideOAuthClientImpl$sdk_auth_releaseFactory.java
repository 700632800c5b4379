/*
 * Builds OAuthClientImpl by resolving ten inputs and handing them to the module's
 * provideOAuthClientImpl method on the OAuthClientModule instance. The inputs are the flow
 * delegate, the SdkAuthController, the Rx scheduler factory, the SdkApi, the logger, the ClientId,
 * the optional redirect URI, the optional instance name and the scopes. The result is null-checked
 * before it is returned. The module is held as an instance because its provides methods aren't
 * static, and because it carries the host's flow delegate.
 */
package com.galrotro.android.sdk.auth;

import com.galrotro.android.ClientId;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.GalroTro;
import com.galrotro.android.sdk.network.SdkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OAuthClientModule_ProvideOAuthClientImpl$sdk_auth_releaseFactory implements Factory<OAuthClientImpl> {
  private final OAuthClientModule module;

  /**
   * The OAuthFlowDelegate binding comes from the module's own providesOAuthFlowDelegate method, so
   * it is the delegate passed to the module's constructor.
   */
  private final Provider<OAuthFlowDelegate> oAuthFlowDelegateProvider;

  /**
   * The SdkAuthController binding, which the module points at SdkAuthControllerImpl.
   */
  private final Provider<SdkAuthController> authControllerProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<SdkApi> sdkApiProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ClientId> clientIdProvider;

  /**
   * This provider may yield null. The module method declares the redirect URI nullable.
   */
  private final Provider<GalroTro.SgeOAuthRedirectUri> redirectUriProvider;

  /**
   * This provider may also yield null, since the instance name is nullable in the module method.
   */
  private final Provider<GalroTro.SgeInstanceName> instanceNameProvider;

  /**
   * Unlike the two fields above, the scopes are non-null in the module method. A null from this
   * provider fails at the Kotlin parameter check.
   */
  private final Provider<GalroTro.SgeOAuthScopes> scopesProvider;

  public OAuthClientModule_ProvideOAuthClientImpl$sdk_auth_releaseFactory(OAuthClientModule module, Provider<OAuthFlowDelegate> oAuthFlowDelegateProvider, Provider<SdkAuthController> authControllerProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<SdkApi> sdkApiProvider, Provider<Logger> loggerProvider, Provider<ClientId> clientIdProvider, Provider<GalroTro.SgeOAuthRedirectUri> redirectUriProvider, Provider<GalroTro.SgeInstanceName> instanceNameProvider, Provider<GalroTro.SgeOAuthScopes> scopesProvider) {
    this.module = module;
    this.oAuthFlowDelegateProvider = oAuthFlowDelegateProvider;
    this.authControllerProvider = authControllerProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.sdkApiProvider = sdkApiProvider;
    this.loggerProvider = loggerProvider;
    this.clientIdProvider = clientIdProvider;
    this.redirectUriProvider = redirectUriProvider;
    this.instanceNameProvider = instanceNameProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public OAuthClientImpl get() {
    // Every get() resolves all ten providers and builds a new OAuthClientImpl. The
    // one-per-component rule from @LegacySingleton has to come from the component caching this
    // factory's result, not from the factory itself.
    return provideOAuthClientImpl$sdk_auth_release(module, oAuthFlowDelegateProvider.get(), authControllerProvider.get(), rxSchedulerFactoryProvider.get(), sdkApiProvider.get(), loggerProvider.get(), clientIdProvider.get(), redirectUriProvider.get(), instanceNameProvider.get(), scopesProvider.get());
  }

  public static OAuthClientModule_ProvideOAuthClientImpl$sdk_auth_releaseFactory create(OAuthClientModule module, Provider<OAuthFlowDelegate> oAuthFlowDelegateProvider, Provider<SdkAuthController> authControllerProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<SdkApi> sdkApiProvider, Provider<Logger> loggerProvider, Provider<ClientId> clientIdProvider, Provider<GalroTro.SgeOAuthRedirectUri> redirectUriProvider, Provider<GalroTro.SgeInstanceName> instanceNameProvider, Provider<GalroTro.SgeOAuthScopes> scopesProvider) {
    return new OAuthClientModule_ProvideOAuthClientImpl$sdk_auth_releaseFactory(module, oAuthFlowDelegateProvider, authControllerProvider, rxSchedulerFactoryProvider, sdkApiProvider, loggerProvider, clientIdProvider, redirectUriProvider, instanceNameProvider, scopesProvider);
  }

  public static OAuthClientImpl provideOAuthClientImpl$sdk_auth_release(OAuthClientModule instance, OAuthFlowDelegate oAuthFlowDelegate, SdkAuthController authController, RxSchedulerFactory2 rxSchedulerFactory, SdkApi sdkApi, Logger logger, ClientId clientId, GalroTro.SgeOAuthRedirectUri redirectUri, GalroTro.SgeInstanceName instanceName, GalroTro.SgeOAuthScopes scopes) {
    // Only the built client is null-checked. Null redirect URI and instance name values pass
    // through to the constructor unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthClientImpl$sdk_release(oAuthFlowDelegate, authController, rxSchedulerFactory, sdkApi, logger, clientId, redirectUri, instanceName, scopes));
  }
}
