/*
 * Implements MyTicketsRouter by always returning null for both intents, so callers must take null
 * to mean there is no screen to open.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.content.Context
import android.content.Intent
import com.galrotro.mytickets.legacy.MyTicketsRouter

/** The SDK hosts no email or phone verification screen, so an incoming transfer opens neither. */
internal class MyTicketsRouterStub : MyTicketsRouter {
    override fun emailVerificationIntent(context: Context): Intent? = null

    override fun phoneVerificationIntent(context: Context): Intent? = null
}
