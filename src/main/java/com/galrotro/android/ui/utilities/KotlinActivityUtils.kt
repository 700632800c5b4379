/*
 * Activity helpers that read the display metrics, report the orientation once at creation, and
 * find the Activity behind a Context by walking its wrapper chain.
 */
package com.galrotro.android.ui.utilities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

val Activity.screenDimens: DisplayMetrics
    get() {
        val dimens = DisplayMetrics()
        // Each access allocates a new DisplayMetrics and fills it from the default display.
        windowManager.defaultDisplay.getMetrics(dimens)
        return dimens
    }

fun AppCompatActivity.isInPortrait(result: (Boolean) -> Unit) {
    // The observer registers itself on construction and removes itself after the first ON_CREATE,
    // so result runs at most once. An observer added later still receives ON_CREATE, because the
    // lifecycle replays events up to its current state.
    object : LifecycleObserver {
        init {
            lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            result(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            lifecycle.removeObserver(this)
        }
    }
}

fun Context.unwrapAsActivity(): Activity? {
    if (this is Activity) return this
    var context = this
    // The walk stops at the first Activity found. It returns null once a base context is not a
    // ContextWrapper.
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Activity) return context
    }
    return null
}
