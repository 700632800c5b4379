/*
 * Declares the SDK's OAuth contract: starting sign-in from an Activity, turning an OAuthResponse
 * or a supplied access token into a token and a user, logging out, and notifying registered
 * callbacks. Each user-returning call comes in a deprecated AuthUser form and an SgUser form. The
 * companion holds the action names, intent extra keys, request and result codes, and default
 * scopes.
 */
package com.galrotro.android.sdk.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galrotro.android.authorized_redirector.controller.AuthSingleUseTokenController
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.user.OAuthResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUser

public interface OAuthClient : AuthSingleUseTokenController {
    /**
     * Implementers must provide both methods, and the deprecated one receives the older AuthUser
     * form.
     */
    public interface AuthStatusChangeCallback {
        @Deprecated(
            "The old AuthUser does not contain the SgUserAccounts field",
            ReplaceWith("callback.onSgUserStatusChange"),
        )
        public fun onAuthStatusChange(newUser: AuthUser?)
        public fun onSgUserStatusChange(newUser: SgUser?)
    }

    public companion object {
        /**
         * These are Intent extra keys, so changing a value breaks any code that reads extras under
         * the old key.
         */
        public const val EXTRA_AUTH_ACCESS_TOKEN: String = "SGE_ACCESS_TOKEN"

        @Deprecated(
            "The old AuthUser does not contain the SgUserAccounts field",
            ReplaceWith("OAuthClient.EXTRA_SG_USER"),
        )
        public const val EXTRA_AUTH_USER: String = "SGE_USER"
        public const val EXTRA_SG_USER: String = "SG_USER"
        public const val EXTRA_AUTH_ERROR: String = "SGE_ERROR"
        public const val EXTRA_AUTH_ERROR_DESCRIPTION: String = "SGE_ERROR_DESCRIPTION"

        /**
         * Unlike the literal scope names before it, the last entry is a pattern that holds a %s
         * placeholder.
         */
        public val DEFAULT_OAUTH_SCOPES: List<String> = listOf(
            "read-user-email",
            "read-user-phone",
            "read-user-contact-verifications",
            "manage-user-payment-methods",
            "manage-user-payout-methods",
            "offline_access",
            "phone",
            "update-user-phone",
            "manage-%s",
        )
        /**
         * Because these are internal, they are visible only inside this module.
         */
        internal const val ACTION_START_AUTH: String = "START_AUTH"
        internal const val ACTION_SET_TOKEN: String = "SET_TOKEN"
        public const val EXTRA_SCOPES: String = "EXTRA_SCOPES"
        /**
         * Request codes tell results apart in onActivityResult. RESULT_OK equals
         * Activity.RESULT_OK (-1), and RESULT_ERROR is a separate negative code.
         */
        public const val REQUEST_OAUTH: Int = 9149
        public const val RESULT_OK: Int = -1
        public const val RESULT_ERROR: Int = -10
        internal const val REQUEST_OAUTH_CHROME: Int = 2009
    }

    /**
     * The context may be null, and callers must handle a null intent.
     */
    public fun getOAuthIntent(context: Context?): Intent?

    public fun beginOAuth(activity: Activity)
    public fun beginOAuthWithScope(activity: Activity, scopes: GalroTro.SgeOAuthScopes)
    public fun beginOAuthWithToken(activity: Activity, accessToken: AccessToken?)

    @Deprecated(
        "The old AuthUser does not contain the SgUserAccounts field",
        ReplaceWith("onSdkOAuthResponse"),
    )
    /**
     * Both response handlers return non-null pairs, unlike the token setters below, where the
     * token and the user may each be null.
     */
    public fun onOAuthResponse(oAuthResponse: OAuthResponse): Pair<AccessToken, AuthUser>
    public fun onSdkOAuthResponse(oAuthResponse: OAuthResponse): Pair<AccessToken, SgUser>

    @Deprecated(
        "The old AuthUser does not contain the SgUserAccounts field",
        ReplaceWith("setSdkGalroTroAccessToken"),
    )
    public fun setGalroTroAccessToken(accessToken: AccessToken?): Pair<AccessToken?, AuthUser?>
    public fun setSdkGalroTroAccessToken(accessToken: AccessToken?): Pair<AccessToken?, SgUser?>
    public fun getGalroTroAccessToken(): AccessToken?
    public val isAuthenticated: Boolean

    public fun logOut()

    public fun registerAuthStatusChangeCallback(callback: AuthStatusChangeCallback?)

    public fun unregisterAuthStatusChangeCallback(callback: AuthStatusChangeCallback?)
}
