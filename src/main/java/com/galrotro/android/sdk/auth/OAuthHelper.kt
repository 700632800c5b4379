/*
 * Builds the authorization request address as a Uri. It starts from the production base URL with
 * "oauth2" resolved onto it. It then adds the query parameters of a code flow with a code
 * challenge, and adds the redirect and instance only when they are given.
 */
package com.galrotro.android.sdk.auth

import android.net.Uri
import com.galrotro.android.ClientId
import com.galrotro.android.sdk.GalroTro
import com.galrotro.networking.di.environment.ApiEnvironment

/**
 * Builds the authorization page address that the custom tab opens; the page answers on the
 * redirect uri with `code` (or `error`).
 */
internal object OAuthHelper {

    fun getOAuthUrl(
        clientId: ClientId,
        redirectUri: GalroTro.SgeOAuthRedirectUri?,
        scopes: GalroTro.SgeOAuthScopes,
        codeVerifierChallenge: String,
        codeVerifierChallengeMethod: String,
        instanceName: GalroTro.SgeInstanceName?,
    ): Uri {
        // resolve returns null when the result is not a valid URL, and the !! then throws. Scopes
        // are joined by single spaces, so ["read", "write"] becomes "read write", which
        // appendQueryParameter encodes.
        val builder = Uri.parse(ApiEnvironment.Prod.galroTroBaseUrl.resolve("oauth2")!!.toString()).buildUpon()
            .appendQueryParameter("client_id", clientId.value)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", scopes.value.joinToString(" "))
            .appendQueryParameter("code_challenge", codeVerifierChallenge)
            .appendQueryParameter("code_challenge_method", codeVerifierChallengeMethod)
        redirectUri?.let { builder.appendQueryParameter("redirect_uri", it.value.toString()) }
        instanceName?.let { builder.appendQueryParameter("instance", it.value) }
        return builder.build()
    }
}
