/*
 * Reads the status bar height and the display's full height in pixels.
 */
package com.galrotro.android.ui.utilities

import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager

/** Sizes of the window and the display it is on. */
object WindowUtils {

    /** The status bar's height in pixels, as the system dimension gives it. */
    @JvmStatic
    fun getStatusBarHeight(window: Window): Int {
        val resources = window.context.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the system has no such dimension, and then 0 is returned.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** The display's full height in pixels, system bars included. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getRealDisplayHeight(windowManager: WindowManager): Float {
        val metrics = DisplayMetrics()
        // Real metrics include the system bar areas, unlike the display's ordinary metrics.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels.toFloat()
    }
}
