/*
 * Public interface exposing two clients, small value wrappers that give same-typed settings
 * distinct types, and a static builder factory.
 */
package com.galrotro.android.sdk

import android.content.Context
import android.net.Uri
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.ticket.TicketClient

/**
 * The SDK's public entry point, built by GalroTroBuilder: [builder] starts the set-up.
 */
public interface GalroTro {

    /** Sign-in: the OAuth flow, the stored token and log-out. */
    public val oAuthClient: OAuthClient

    /** The signed-in user's tickets. */
    public val ticketClient: TicketClient

    /**
     * Each wrapper gives its String, Uri or list its own type, so one setting cannot be passed
     * where another is expected.
     */
    public data class SgeInstanceName(val value: String)

    public data class SgeOAuthRedirectUri(val value: Uri)

    public data class SgeOAuthScopes(val value: List<String>)

    public data class SgeSdkVersion(val value: String)

    public companion object {
        /**
         * JvmStatic lets Java call GalroTro.builder(context) without going through Companion.
         */
        @JvmStatic
        public fun builder(context: Context): GalroTroBuilder = GalroTroBuilder(context)
    }
}
