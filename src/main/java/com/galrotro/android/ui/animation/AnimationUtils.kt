/*
 * Both helpers are static for Java callers; shiftRange with start 0.5 and end 1 maps progress 0.75
 * to 0.5, and progress 0.3 to 0.
 */
package com.galrotro.android.ui.animation

import android.view.View

/** Helpers for progress-driven animations. */
object AnimationUtils {

    /**
     * Maps [progress] in [start]..[end] onto 0..1: 0 before [start], 1 after [end], linear between,
     * so one progress value can drive steps that play in different parts of a gesture.
     */
    @JvmStatic
    fun shiftRange(start: Float, end: Float, progress: Float): Float =
        ((progress - start) / (end - start)).coerceIn(0f, 1f)

    /** Runs [action] once [view]'s press ripple has had time to show. */
    @JvmStatic
    fun waitForRipple(view: View, action: () -> Unit) {
        // The action runs on the view's UI thread 150 ms later.
        view.postDelayed(action, RIPPLE_DURATION_MS)
    }

    private const val RIPPLE_DURATION_MS = 150L
}
