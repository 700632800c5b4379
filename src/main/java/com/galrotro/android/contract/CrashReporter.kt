/*
 * Routes survived failures through one global, replaceable reporter; callers use the static
 * crashReporter, whose default writes each throwable to the Android log as a warning.
 */
package com.galrotro.android.contract

/**
 * Reports failures that the app survives. The host sets [crashReporter] to its own reporter;
 * until it does, failures go to the log.
 */
interface CrashReporter {

    /** Reports a failure without crashing. */
    fun failsafe(throwable: Throwable)

    companion object {
        @JvmStatic
        var crashReporter: CrashReporter = object : CrashReporter {
            override fun failsafe(throwable: Throwable) {
                android.util.Log.w("CrashReporter", "failsafe", throwable)
            }
        }
    }
}
