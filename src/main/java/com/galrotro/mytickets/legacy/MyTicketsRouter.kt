/*
 * Host hooks for verification screens. Each builds its Intent from the given Context, and a null
 * return means there is nothing to start.
 */
package com.galrotro.mytickets.legacy

import android.content.Context
import android.content.Intent

/**
 * Screens of the host app that an incoming transfer may ask for before it can be accepted; null
 * when the host has no such screen.
 */
interface MyTicketsRouter {
    fun emailVerificationIntent(context: Context): Intent?

    fun phoneVerificationIntent(context: Context): Intent?
}
