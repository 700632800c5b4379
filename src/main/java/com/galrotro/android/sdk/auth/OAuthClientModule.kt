/*
 * The module is built by hand with the host's OAuthFlowDelegate, since its constructor takes an
 * argument Dagger can't supply. Its provides methods expose the SdkAuthControllerImpl binding as
 * three contract types, and the credentials store implementation as its interface. They also
 * assemble OAuthClientImpl from the graph's scheduler factory, API, logger, client id and sign-in
 * settings.
 */
package com.galrotro.android.sdk.auth

import android.content.Context
import com.galrotro.android.ClientId
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

/**
 * Sign-in: one SdkAuthControllerImpl behind the three auth contracts, its credentials store, and
 * the OAuth client with the host's flow delegate.
 */
@Module
public class OAuthClientModule(private val oAuthFlowDelegate: OAuthFlowDelegate) {

    /**
     * This returns the constructor argument as it is, so every consumer of OAuthFlowDelegate gets
     * the host's instance.
     */
    @Provides
    internal fun providesOAuthFlowDelegate(): OAuthFlowDelegate = oAuthFlowDelegate

    @Provides
    internal fun provideSdkAuthCredentialsStore(store: SdkAuthCredentialsStoreImpl): SdkAuthCredentialsStore = store

    /**
     * AuthController, SdkAuthController and AuthLogoutController all resolve to
     * SdkAuthControllerImpl. Whether they share one object depends on how that class is scoped.
     */
    @Provides
    internal fun provideAuthController(controller: SdkAuthControllerImpl): AuthController = controller

    @Provides
    internal fun provideSdkAuthController(controller: SdkAuthControllerImpl): SdkAuthController = controller

    @Provides
    internal fun provideAuthLogoutController(controller: SdkAuthControllerImpl): AuthLogoutController = controller

    @LegacySingleton
    @Provides
    internal fun provideOAuthClientImpl(
        oAuthFlowDelegate: OAuthFlowDelegate,
        authController: SdkAuthController,
        rxSchedulerFactory: RxSchedulerFactory2,
        sdkApi: SdkApi,
        logger: Logger,
        clientId: ClientId,
        redirectUri: GalroTro.SgeOAuthRedirectUri?,
        instanceName: GalroTro.SgeInstanceName?,
        scopes: GalroTro.SgeOAuthScopes,
    ): OAuthClientImpl = OAuthClientImpl(
        oAuthFlowDelegate,
        authController,
        rxSchedulerFactory,
        sdkApi,
        logger,
        clientId,
        redirectUri,
        instanceName,
        scopes,
    )
}
