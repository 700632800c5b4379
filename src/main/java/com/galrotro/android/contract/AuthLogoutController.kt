/*
 * Exposes only log-out, for callers that need nothing else from auth.
 */
package com.galrotro.android.contract

/** Signs the user out; [userInitiated] tells a user's own log-out from a forced one (an expired session). */
interface AuthLogoutController {
    fun logOut(userInitiated: Boolean)
}
