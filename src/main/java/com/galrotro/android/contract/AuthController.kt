/*
 * Stores the signed-in user and token and publishes sign-in changes. Impl keeps both in memory: a
 * BehaviorSubject seeded with None replays the current user to each new subscriber, and the two
 * writers are synchronized so the token and the user change together.
 */
package com.galrotro.android.contract

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Holds the signed-in user and their access token, and tells who is signed in as it changes. */
interface AuthController : AuthLogoutController {

    /** PKCE verifier of the OAuth flow in progress, if any. */
    var codeVerifier: String?

    /** The current user (empty when signed out), then every change. */
    fun authUserUpdates(): Observable<Option<AuthUser>>

    /** The current user, once. */
    fun authUser(): Observable<Option<AuthUser>> = authUserUpdates().take(1)

    fun isLoggedIn(): Boolean

    fun getAccessToken(): AccessToken?

    fun setAuthCredentials(accessToken: AccessToken, authUser: AuthUser)

    /** Forgets the user and token; [userInitiated] tells a user's own log-out from a forced one. */
    override fun logOut(userInitiated: Boolean)

    /** Keeps the credentials in memory for the life of the process. */
    class Impl : AuthController {
        override var codeVerifier: String? = null
        private var accessToken: AccessToken? = null
        // Seeded with None, so a fresh controller reads as signed out.
        private val user = BehaviorSubject.createDefault<Option<AuthUser>>(None)

        // distinctUntilChanged drops a repeat of the same value; for example, two log-outs in a
        // row emit None only once to each subscriber.
        override fun authUserUpdates(): Observable<Option<AuthUser>> = user.distinctUntilChanged()

        override fun isLoggedIn(): Boolean = accessToken != null && user.value is Some

        override fun getAccessToken(): AccessToken? = accessToken

        @Synchronized
        override fun setAuthCredentials(accessToken: AccessToken, authUser: AuthUser) {
            // The token is stored before the user is published, so synchronous subscribers to the
            // new user already see it.
            this.accessToken = accessToken
            user.onNext(Some(authUser))
        }

        @Synchronized
        override fun logOut(userInitiated: Boolean) {
            // The token is cleared before None goes out, so isLoggedIn is already false for
            // subscribers.
            accessToken = null
            user.onNext(None)
        }
    }
}
