/*
 * Both methods build an explicit intent aimed at RECEIVER_ACTIVITY. The first puts the scopes in
 * as a string ArrayList, and the second puts in an optional token. Being default interface
 * methods, a host's delegate can override either one to start its own screen instead.
 */
package com.galrotro.android.sdk.auth

import android.content.Context
import android.content.Intent
import com.galrotro.android.sdk.GalroTro
import com.galrotro.domain.common.model.auth.AccessToken
import java.util.ArrayList

/**
 * Makes the intents that start sign-in. By default they open the SDK's own receiver activity
 * (GalroTroOAuthReceiverActivity), which runs the browser flow with the given scopes, or takes the
 * given token, and answers with the OAuthClient result extras.
 */
public interface OAuthFlowDelegate {

    /**
     * ArrayList copies scopes.value because putStringArrayListExtra accepts only an ArrayList.
     */
    public fun openOAuthFlow(context: Context, scopes: GalroTro.SgeOAuthScopes): Intent =
        Intent().setClassName(context, RECEIVER_ACTIVITY)
            .putStringArrayListExtra(EXTRA_SCOPES, ArrayList(scopes.value))

    /**
     * A null accessToken is still put under EXTRA_ACCESS_TOKEN. The receiver has to handle that
     * case.
     */
    public fun openOAuthFlow(context: Context, accessToken: AccessToken?): Intent =
        Intent().setClassName(context, RECEIVER_ACTIVITY)
            .putExtra(EXTRA_ACCESS_TOKEN, accessToken)

    public companion object {
        // setClassName(Context, String) pairs this class name with the context's package, so the
        // app's merged manifest must declare the activity.
        public const val RECEIVER_ACTIVITY: String = "com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity"
        // The receiver must read the extras with these same key strings. Changing a key here
        // without changing the receiver breaks the hand-off.
        public const val EXTRA_SCOPES: String = "com.galrotro.android.sdk.auth.SCOPES"
        public const val EXTRA_ACCESS_TOKEN: String = "com.galrotro.android.sdk.auth.ACCESS_TOKEN"
    }
}
