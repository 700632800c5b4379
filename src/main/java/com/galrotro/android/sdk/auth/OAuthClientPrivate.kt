/*
 * Both methods need an Activity to open the authorization page in a browser tab. The second takes
 * its scopes from the caller.
 */
package com.galrotro.android.sdk.auth

import android.app.Activity
import com.galrotro.android.sdk.GalroTro

/** The browser half of sign-in, used by the SDK's own redirect receiver. */
internal interface OAuthClientPrivate {

    fun openChromeTabWithAuth(activity: Activity)

    fun openChromeTabWithAuth(activity: Activity, customScopes: GalroTro.SgeOAuthScopes)
}
