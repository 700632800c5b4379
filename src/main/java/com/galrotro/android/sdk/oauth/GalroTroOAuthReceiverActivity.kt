/*
 * Runs sign-in in two phases that may span a recreation of the activity. start() either signs in
 * at once with a passed token or opens the custom tab, and a redirect arriving in onCreate or
 * onNewIntent begins the sign-in. Two fields carry state between callbacks: tabOpened, saved with
 * the instance state so a recreated screen opens no second tab, and request, the running sign-in.
 * Every exit sets a result before finish().
 */
package com.galrotro.android.sdk.oauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.galrotro.android.contract.Logger
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.auth.OAuthClientPrivate
import com.galrotro.android.sdk.auth.OAuthFlowDelegate
import com.galrotro.android.sdk.user.OAuthResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.SgUser
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

private const val TAG = "GalroTroOAuthReceiver"

/**
 * The SDK's sign-in screen. Started by the OAuthFlowDelegate intents: with scopes it opens the
 * authorization page in a custom tab and waits for the redirect uri to come back here with a
 * code; with an access token it signs in with that token. It answers with the OAuthClient result
 * extras and tells the day-of-event repositories to refetch.
 */
public class GalroTroOAuthReceiverActivity : Activity() {

    /**
     * The component found under COMPONENT_NAME must implement this; get() casts it, so any other
     * object there throws ClassCastException before injection.
     */
    public interface Injector {
        public fun inject(activity: GalroTroOAuthReceiverActivity)

        public companion object {
            /** Key under which the context hands out the SDK's component. */
            public val COMPONENT_NAME: String = Injector::class.java.canonicalName!!

            public fun get(context: Context): Injector =
                GalroTroDaggerUtils.getViewComponent(context, COMPONENT_NAME) as Injector
        }
    }

    @Inject
    internal lateinit var oAuthClientPrivate: OAuthClientPrivate

    @Inject
    public lateinit var oAuthClient: OAuthClient

    @Inject
    public lateinit var rxSched: RxSchedulerFactory2

    @Inject
    public lateinit var logger: Logger

    @Inject
    public lateinit var dayOfEventUpdateNotifier: DayOfEventUpdateNotifier

    /**
     * Set only in finishWith and never cleared: once a sign-in has started, later redirects are
     * ignored and the tab's result no longer cancels.
     */
    private var request: Disposable? = null
    private var tabOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because handleRedirect and start read the lateinit fields.
        Injector.get(this).inject(this)
        tabOpened = savedInstanceState?.getBoolean(STATE_TAB_OPENED) ?: false
        // Three cases: a launch intent that is itself a redirect starts the sign-in; a recreation
        // after the tab opened waits; a first start reads the extras. Example: restored with
        // tabOpened true and no intent data, nothing starts until a redirect or the tab's result
        // arrives.
        if (!handleRedirect(intent.data) && !tabOpened) {
            start(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() return the redirect instead of the launch intent; a new
        // intent that is no redirect changes nothing else.
        setIntent(intent)
        handleRedirect(intent.data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_TAB_OPENED, tabOpened)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The tab closed without the redirect: the user left the sign-in.
        if (requestCode == OAuthClient.REQUEST_OAUTH_CHROME && request == null) {
            // If the redirect already started a sign-in, this cancel is skipped and the sign-in
            // sets the result.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onDestroy() {
        // Disposing keeps the success and error callbacks from setting a result on a destroyed
        // activity.
        request?.dispose()
        super.onDestroy()
    }

    private fun start(intent: Intent) {
        val token = intent.getParcelableExtra<AccessToken>(OAuthFlowDelegate.EXTRA_ACCESS_TOKEN)
        if (token != null) {
            // A passed token skips the tab; tabOpened stays false and finishWith sets the result.
            finishWith { oAuthClient.setSdkGalroTroAccessToken(token) }
            return
        }
        tabOpened = true
        val scopes = intent.getStringArrayListExtra(OAuthFlowDelegate.EXTRA_SCOPES)
        if (scopes == null) {
            oAuthClientPrivate.openChromeTabWithAuth(this)
        } else {
            oAuthClientPrivate.openChromeTabWithAuth(this, GalroTro.SgeOAuthScopes(scopes))
        }
    }

    /** Takes the redirect uri's code (or error); false when [uri] is no redirect. */
    private fun handleRedirect(uri: Uri?): Boolean {
        if (uri == null || request != null) return false
        val error = uri.getQueryParameter(PARAM_ERROR)
        val code = uri.getQueryParameter(PARAM_CODE)
        // The error is checked first: a redirect carrying both an error and a code ends with
        // RESULT_ERROR, and the code is never exchanged.
        when {
            error != null -> finishWithError(error, uri.getQueryParameter(PARAM_ERROR_DESCRIPTION))
            code != null -> finishWith { oAuthClient.onSdkOAuthResponse(OAuthResponse(OAuthResponse.Code(code))) }
            else -> return false
        }
        return true
    }

    /** Signs in off the main thread: the OAuthClient calls block until the user is fetched. */
    private fun finishWith(signIn: () -> Pair<AccessToken?, SgUser?>) {
        // The lambda runs on the io scheduler and both callbacks on the main one; the subscription
        // is kept in request.
        request = Single.fromCallable { signIn() }
            .subscribeOn(rxSched.io())
            .observeOn(rxSched.main())
            .subscribe({ (token, user) ->
                dayOfEventUpdateNotifier.automaticRefresh()
                // The day-of-event refresh happens only on success, before the result is set.
                setResult(
                    OAuthClient.RESULT_OK,
                    Intent()
                        .putExtra(OAuthClient.EXTRA_AUTH_ACCESS_TOKEN, token)
                        .putExtra(OAuthClient.EXTRA_SG_USER, user),
                )
                finish()
            }, { throwable ->
                logger.e(TAG, "sign-in failed", throwable)
                // The error name is the exception's simple class name: a thrown IOException yields
                // IOException, with its message, possibly null, as the description.
                finishWithError(throwable.javaClass.simpleName, throwable.message)
            })
    }

    private fun finishWithError(error: String, description: String?) {
        setResult(
            OAuthClient.RESULT_ERROR,
            Intent()
                .putExtra(OAuthClient.EXTRA_AUTH_ERROR, error)
                .putExtra(OAuthClient.EXTRA_AUTH_ERROR_DESCRIPTION, description),
        )
        finish()
    }

    private companion object {
        const val STATE_TAB_OPENED = "tab_opened"
        const val PARAM_CODE = "code"
        const val PARAM_ERROR = "error"
        const val PARAM_ERROR_DESCRIPTION = "error_description"
    }
}
