/*
 * Implements the SDK's OAuth client. It starts sign-in either with an intent from the flow
 * delegate or with a Chrome tab that carries a PKCE challenge, then blocks on the SDK API to trade
 * the returned code for an access token and user data. The code verifier is kept on the auth
 * controller from the Chrome-tab launch until credentials are stored, and is then cleared. User
 * updates from the controller fill a cached user, which is sent to registered callbacks together
 * with the last fetched accounts. The response handlers block the calling thread and wait for a
 * main-thread step, so they must be called off the main thread.
 */
package com.galrotro.android.sdk.auth

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.galrotro.android.ClientId
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.GalroTro.SgeInstanceName
import com.galrotro.android.sdk.GalroTro.SgeOAuthRedirectUri
import com.galrotro.android.sdk.GalroTro.SgeOAuthScopes
import com.galrotro.android.sdk.auth.OAuthClient.AuthStatusChangeCallback
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.android.sdk.user.OAuthResponse
import com.galrotro.android.sdk.util.ChromeTabHelper
import com.galrotro.api.model.response.SingleUseTokenResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUser
import com.galrotro.domain.common.model.user.SgUserAccounts

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.ReplaceWith

private const val TAG = "OAuthClientImpl"

internal class OAuthClientImpl(
    private val authFlowDelegate: OAuthFlowDelegate,
    private val authController: SdkAuthController,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val sdkApi: SdkApi,
    private val logger: Logger,
    private val clientId: ClientId,
    private val redirectUri: SgeOAuthRedirectUri?,
    private val instanceName: SgeInstanceName?,
    private val scopes: SgeOAuthScopes
) : OAuthClient, OAuthClientPrivate {

    /**
     * Only the controller subscription writes cachedUser. cachedSgUserAccounts is written only
     * inside fetchSgUser, so the two can come from different fetches, and the accounts are null
     * until one fetch has run.
     */
    private var cachedUser: AuthUser? = null
    private var cachedSgUserAccounts: SgUserAccounts? = null

    /**
     * A copy-on-write list lets callbacks register or unregister while an update is being
     * dispatched. forEach walks a snapshot and never throws ConcurrentModificationException.
     */
    private val callbacks: MutableList<AuthStatusChangeCallback> = CopyOnWriteArrayList()

    init {
        authController.authUserUpdates()
            .subscribe { authUserOption ->
                cachedUser = authUserOption.orNull()
                // An empty update, such as a log-out, sets cachedUser to null, and every callback
                // receives null through both onAuthStatusChange and onSgUserStatusChange.
                val user = cachedUser
                callbacks.forEach { callback ->
                    callback.onAuthStatusChange(user)
                    // Each callback is paired with the last cached accounts, which may still be
                    // null.
                    callback.onSgUserStatusChange(user?.let { SgUser(cachedSgUserAccounts, it) })
                }
            }
    }

    override fun beginOAuth(activity: Activity) {
        beginOAuthWithScope(activity, scopes)
    }

    override fun beginOAuthWithScope(activity: Activity, scopes: SgeOAuthScopes) {
        // The result comes back through the activity's onActivityResult under REQUEST_OAUTH.
        activity.startActivityForResult(
            authFlowDelegate.openOAuthFlow(activity, scopes),
            OAuthClient.REQUEST_OAUTH
        )
    }

    override fun beginOAuthWithToken(activity: Activity, accessToken: AccessToken?) {
        // This is started without a request code, so no activity result is tied to this flow.
        activity.startActivity(
            authFlowDelegate.openOAuthFlow(activity, accessToken)
        )
    }

    override fun getOAuthIntent(context: Context?): Intent? {
        // A null context gives a null intent. The scopes passed in the constructor are always
        // used.
        return context?.let { authFlowDelegate.openOAuthFlow(it, scopes) }
    }

    override fun openChromeTabWithAuth(activity: Activity) {
        openChromeTabWithAuth(activity, scopes)
    }

    override fun openChromeTabWithAuth(activity: Activity, customScopes: SgeOAuthScopes) {
        // PKCE: keep the verifier for the token exchange, send only its challenge
        val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        // The verifier is stored on the controller so the response handler can send it with the
        // auth code. Each launch overwrites the previous one, so only the latest tab can complete
        // the exchange.
        authController.codeVerifier = codeVerifier
        val codeVerifierChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier)
        val codeVerifierChallengeMethod = CodeVerifierUtil.getCodeVerifierChallengeMethod()

        // The result comes back to the activity under REQUEST_OAUTH_CHROME.
        ChromeTabHelper.openChromeTabForResult(
            activity,
            OAuthHelper.getOAuthUrl(
                clientId,
                redirectUri,
                customScopes,
                codeVerifierChallenge!!,
                codeVerifierChallengeMethod!!,
                instanceName
            ),
            OAuthClient.REQUEST_OAUTH_CHROME
        )
    }

    @Deprecated(
        message = "The old AuthUser does not contain the SgUserAccounts field",
        replaceWith = ReplaceWith(expression = "onSdkOAuthResponse")
    )
    /**
     * Same steps as onSdkOAuthResponse, but the accounts are dropped from the returned pair.
     */
    override fun onOAuthResponse(oAuthResponse: OAuthResponse): Pair<AccessToken, AuthUser> {
        logger.d(TAG, "beginning auth")
        try {
            // A missing verifier or code is sent as an empty string rather than null, so the
            // request still goes out. blockingGet rethrows any API error, which the catch below
            // handles.
            val authResponse = sdkApi
                .authenticate(
                    codeVerifier = authController.codeVerifier.orEmpty(),
                    authCode = oAuthResponse.code?.value.orEmpty()
                )
                .blockingGet()

            logger.d(TAG, "auth completed")

            val accessToken = authResponse.accessToken
                ?: throw NullPointerException("Could not get access token from response")

            val sdkPair = fetchSgUser(accessToken)
            val (token, sgUser) = sdkPair
            val pair = token to sgUser.authUser
            logger.d(TAG, "got token")

            // doOnComplete runs on the main thread and blockingAwait waits for it. The controller
            // is therefore updated on the main thread before the pair is returned.
            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    updateAuthController(token, sgUser.authUser)
                    logger.d(TAG, "auth completed")
                }
                .blockingAwait()

            return pair
        } catch (e: Throwable) {
            // Every failure is logged, then rethrown unchanged to the caller.
            logger.e(TAG, "error authing", e)
            throw e
        }
    }

    public override fun onSdkOAuthResponse(oAuthResponse: OAuthResponse): Pair<AccessToken, SgUser> {
        logger.d(TAG, "beginning auth")
        try {
            val authResponse = sdkApi
                .authenticate(
                    codeVerifier = authController.codeVerifier.orEmpty(),
                    authCode = oAuthResponse.code?.value.orEmpty()
                )
                .blockingGet()

            logger.d(TAG, "auth completed")

            val accessToken = authResponse.accessToken
                ?: throw NullPointerException("Could not get access token from response")

            // The pair from fetchSgUser is returned as is. Fetching it also refreshes
            // cachedSgUserAccounts.
            val pair = fetchSgUser(accessToken)
            val (token, sgUser) = pair
            logger.d(TAG, "got token")

            Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    updateAuthController(token, sgUser.authUser)
                    logger.d(TAG, "auth completed")
                }
                .blockingAwait()

            return pair
        } catch (e: Throwable) {
            logger.e(TAG, "error authing", e)
            throw e
        }
    }

    override val isAuthenticated: Boolean get() = authController.isLoggedIn()

    override fun getGalroTroAccessToken(): AccessToken? = authController.getAccessToken()

    @Deprecated(
        message = "The old AuthUser does not contain the SgUserAccounts field",
        replaceWith = ReplaceWith(expression = "setSdkGalroTroAccessToken")
    )
    override fun setGalroTroAccessToken(accessToken: AccessToken?): Pair<AccessToken?, AuthUser?> {
        // A null token returns (null, null) with no network call. Neither setter stores
        // credentials on the controller.
        accessToken ?: return Pair(null, null)
        // This does not fetch accounts, so cachedSgUserAccounts is left as it was.
        val authUser = sdkApi.meExtended(authorization = accessToken)
            .map { it }
            .blockingGet()
            ?: throw NullPointerException("Could not get user information from response")

        logger.d(TAG, "got me, publishing")

        return Pair(accessToken, authUser)
    }

    override fun setSdkGalroTroAccessToken(accessToken: AccessToken?): Pair<AccessToken?, SgUser?> =
        accessToken?.let { fetchSgUser(it) } ?: Pair(null, null)

    private fun fetchSgUser(accessToken: AccessToken): Pair<AccessToken, SgUser> {
        // zipWith waits for both requests, and if either one fails the whole call fails with that
        // error. The map stores the accounts in the cache before building the SgUser, so the cache
        // changes even if the caller later throws.
        val sgUser = sdkApi.meExtended(authorization = accessToken)
            .zipWith(sdkApi.fetchOpenAccountInfo(authorization = accessToken))
            .map { (userInfo, sgUserAccounts) ->
                cachedSgUserAccounts = sgUserAccounts
                SgUser(
                    sgUserAccounts,
                    userInfo
                )
            }
            .blockingGet()
            ?: throw NullPointerException("Could not get user and open accounts information from response")

        logger.d(TAG, "got me, publishing")

        return Pair(accessToken, sgUser)
    }

    private fun updateAuthController(accessToken: AccessToken, me: AuthUser) {
        authController.setAuthCredentials(accessToken, me)
        // Clearing the verifier stops it being sent in another exchange. A later Chrome-tab launch
        // must store a fresh one.
        authController.codeVerifier = null
        logger.d(TAG, "published")
    }

    override fun registerAuthStatusChangeCallback(callback: AuthStatusChangeCallback?) {
        // A null callback is ignored.
        callback ?: return
        callbacks.add(callback)
        // A new callback gets the current state at once. onSgUserStatusChange is sent only when a
        // user is cached, while the update path sends null on log-out.
        callback.onAuthStatusChange(cachedUser)
        cachedUser?.let { callback.onSgUserStatusChange(SgUser(cachedSgUserAccounts, it)) }
    }

    override fun unregisterAuthStatusChangeCallback(callback: AuthStatusChangeCallback?) {
        // A null callback is ignored. Removing a callback that is not registered leaves the list
        // unchanged.
        callbacks.remove(callback ?: return)
    }

    override fun logOut() {
        authController.logOut(true)
    }

    override fun singleUseToken(): Single<String> {
        return authController
            .accessToken()
            .map { it.orNull()!! }
            .flatMap { authorization -> sdkApi.singleUseToken(authorization = authorization) }
            .subscribeOn(rxSchedulerFactory.api())
            .map { response: SingleUseTokenResponse -> response.token }
    }
}
