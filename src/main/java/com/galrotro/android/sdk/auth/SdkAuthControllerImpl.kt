/*
 * Keeps the token in a field and the user in a BehaviorSubject, both seeded once from the store at
 * construction. Sign-in and log-out write the store first and then memory. authUserUpdates replays
 * the latest user to each new subscriber.
 */
package com.galrotro.android.sdk.auth

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/** Credentials in memory, written through to [store] so a restart finds the user signed in. */
internal class SdkAuthControllerImpl(
    private val store: SdkAuthCredentialsStore,
) : SdkAuthController {

    override var codeVerifier: String? = null

    private var token: AccessToken?
    private val user: BehaviorSubject<Option<AuthUser>>

    init {
        val stored = store.read()
        token = stored?.first
        user = BehaviorSubject.createDefault(stored?.second.toOption())
    }

    /**
     * An equal user set again, for example by a refresh that changed nothing, is not emitted
     * twice.
     */
    override fun authUserUpdates(): Observable<Option<AuthUser>> = user.distinctUntilChanged()

    override fun isLoggedIn(): Boolean = token != null && user.value is Some

    override fun getAccessToken(): AccessToken? = token

    /**
     * fromCallable reads the token at subscription, not when accessToken() is called.
     */
    override fun accessToken(): Single<Option<AccessToken>> = Single.fromCallable { token.toOption() }

    @Synchronized
    override fun setAuthCredentials(accessToken: AccessToken, authUser: AuthUser) {
        // If write throws, the token and user in memory stay as they were.
        store.write(accessToken, authUser)
        token = accessToken
        user.onNext(Some(authUser))
    }

    @Synchronized
    override fun logOut(userInitiated: Boolean) {
        store.clear()
        token = null
        user.onNext(None)
    }
}
