/*
 * Persistence that the auth controller reads once when built and writes through on each sign-in
 * and log-out.
 */
package com.galrotro.android.sdk.auth

import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser

/** Keeps the signed-in user's token and profile across process restarts. */
internal interface SdkAuthCredentialsStore {

    /** The stored token and user, or null when nobody is signed in. */
    fun read(): Pair<AccessToken, AuthUser>?

    fun write(accessToken: AccessToken, authUser: AuthUser)

    /**
     * Called on log-out, just before the controller drops its in-memory token.
     */
    fun clear()
}
