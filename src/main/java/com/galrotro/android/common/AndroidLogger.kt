/*
 * Forwards each level to the matching android.util.Log call, checking on every call the flag fixed
 * at construction. A logger is therefore either always silent or always writing.
 */
package com.galrotro.android.common

import android.util.Log
import com.galrotro.android.contract.Logger

/** The SDK's log on Android's log; a [disabled] logger writes nothing. */
class AndroidLogger(private val disabled: Boolean) : Logger {
    override fun d(tag: String, message: String) {
        if (!disabled) Log.d(tag, message)
    }

    override fun i(tag: String, message: String) {
        if (!disabled) Log.i(tag, message)
    }

    override fun w(tag: String, message: String) {
        if (!disabled) Log.w(tag, message)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        if (!disabled) Log.e(tag, message, throwable)
    }
}
