/*
 * Keeps one ComponentActivity reference. detach clears it only for the same instance, so a late
 * detach from an old activity does not drop a newer one. Reading registry with nothing attached
 * logs an error and throws IllegalStateException.
 */
package com.galrotro.android.activityresult_effects

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import com.galrotro.android.contract.Logger

/**
 * Holds the host activity whose ActivityResultRegistry serves the activity-result effects; the
 * host attaches itself when it is created and detaches when it is destroyed.
 */
class ActivityResultManager(private val logger: Logger) {

    private var activity: ComponentActivity? = null

    fun attach(activity: ComponentActivity) {
        this.activity = activity
    }

    fun detach(activity: ComponentActivity) {
        if (this.activity === activity) this.activity = null
    }

    val registry: ActivityResultRegistry
        get() = activity?.activityResultRegistry ?: run {
            logger.e("ActivityResultManager", "no host activity attached")
            throw IllegalStateException("no host activity attached")
        }
}
