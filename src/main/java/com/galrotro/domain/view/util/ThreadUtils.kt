/*
 * Tells whether the caller runs on the main thread; a thread without a Looper gets null, hence
 * false.
 */
package com.galrotro.domain.view.util

import android.os.Looper

object ThreadUtils {
    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }
}
