/*
 * Lets the sign-in button receive its OAuthClient from whichever view component implements this.
 */
package com.galrotro.android.sdk.ui.dagger.subcomponent.payment

import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton

/** Injects the SDK's sign-in button with the OAuth client of the SDK graph. */
interface GalroTroSignInButtonInjector {
    fun inject(input: GalroTroSignInButton)
}
