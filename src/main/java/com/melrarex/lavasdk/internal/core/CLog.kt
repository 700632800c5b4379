/*
 * Each method logs only when logLevel comes no later than its own level in the enum's declaration
 * order, so moving logLevel later silences the earlier levels.
 */
package com.melrarex.lavasdk.internal.core

import android.util.Log
import com.melrarex.lavasdk.LavaLogLevel

/**
 * Local logcat output of the SDK, filtered by the log level given at init.
 */
internal object CLog {
    private const val TAG = "LavaSDK"

    /**
     * Shared by every call, so setting it changes the filtering of all later calls.
     */
    var logLevel: LavaLogLevel = LavaLogLevel.WARN

    fun d(msg: String, e: Throwable? = null) {
        if (logLevel <= LavaLogLevel.DEBUG) Log.d(TAG, msg, e)
    }

    fun i(msg: String) {
        if (logLevel <= LavaLogLevel.INFO) Log.i(TAG, msg)
    }

    fun e(msg: String, e: Throwable? = null) {
        if (logLevel <= LavaLogLevel.ERROR) Log.e(TAG, msg, e)
    }
}
