/*
 * Receives broadcasts and only logs a debug line through Wrapper.execWithCatch under the
 * StrictlyNecessary flag; the intent's action and extras are never read.
 */
package com.melrarex.lavasdk.internal.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.internal.Wrapper
import com.melrarex.lavasdk.internal.core.ExecutionContext

internal class SDKBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, { devCtx: ExecutionContext ->
            devCtx.d("SDKBroadcastReceiver received broadcast from server")
        })
    }
}
