/*
 * Implements TransactionsFragmentRouter for the SDK with one injected OAuthClient;
 * SdkTransactionsRoutingModule binds it as that router.
 */
package com.galrotro.android.sdk.transaction

import android.app.Activity
import com.galrotro.android.dayofevent.history.TransactionsFragmentRouter
import com.galrotro.android.sdk.auth.OAuthClient
import javax.inject.Inject

/** The transactions screen's way out of the SDK: a signed-out user goes to the SDK's sign-in. */
public class SdkTransactionsFragmentRouter @Inject constructor(
    private val oAuthClient: OAuthClient,
) : TransactionsFragmentRouter {

    /**
     * The caller's activity goes unchanged to beginOAuth, and nothing else happens here.
     */
    override fun routeToLogin(activity: Activity) {
        oAuthClient.beginOAuth(activity)
    }
}
