/*
 * Routes logging to android.util.Log behind the enabled flag, which starts false, so every call is
 * silent until the flag is set to true. d and e are short aliases for debug and error, with the
 * same gating.
 */
package ccue

import android.util.Log

object Logger2 {

    var enabled = false

    fun d(tag: String, message: String) = debug(tag, message)

    fun e(tag: String, message: String, error: Throwable? = null) = error(tag, message, error)

    fun debug(tag: String, message: String, error: Throwable? = null) {
        if (!enabled) { return }
        Log.d(tag, message, error)
    }

    fun error(tag: String, message: String, error: Throwable? = null) {
        if (!enabled) { return }
        Log.e(tag, message, error)
    }

    fun info(tag: String, message: String, error: Throwable? = null) {
        if (!enabled) { return }
        Log.i(tag, message, error)
    }

    fun warn(tag: String, message: String, error: Throwable? = null) {
        if (!enabled) { return }
        Log.w(tag, message, error)
    }
}
