/*
 * Holds the authorization code from the redirect, or null when none came back.
 */
package com.galrotro.android.sdk.user

/** What the authorization page handed back on the redirect uri. */
public data class OAuthResponse(val code: Code?) {

    public data class Code(val value: String)
}
