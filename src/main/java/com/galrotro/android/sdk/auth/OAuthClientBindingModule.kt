/*
 * Exposes OAuthClientImpl as OAuthClient, as the internal OAuthClientPrivate, and as
 * AuthSingleUseTokenController.
 */
package com.galrotro.android.sdk.auth

import com.galrotro.android.authorized_redirector.controller.AuthSingleUseTokenController
import dagger.Binds

@dagger.Module
public abstract class OAuthClientBindingModule {

    @Binds
    internal abstract fun providesAuthSingleUseTokenController(
        oAuthClient: OAuthClientImpl,
    ): AuthSingleUseTokenController

    @Binds
    internal abstract fun providesOAuthClientPrivate(oAuthClient: OAuthClientImpl): OAuthClientPrivate

    @Binds
    internal abstract fun providesOAuthClient(oAuthClient: OAuthClientImpl): OAuthClient
}
