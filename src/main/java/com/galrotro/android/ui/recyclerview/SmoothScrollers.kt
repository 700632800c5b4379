/*
 * LinearSmoothScroller variants that change where the target lands and how fast it gets there.
 */
package com.galrotro.android.ui.recyclerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls its target item to the middle of the list, [speedPerPixelMultiplier] times slower than the default. */
class CenterSmoothScroller(
    context: Context,
    private val speedPerPixelMultiplier: Float = 1f,
) : LinearSmoothScroller(context) {

    /**
     * Aligns the centers and ignores snapPreference; a view at 100..200 in a box of 0..1000 gets
     * 500 - 150 = 350.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

    /**
     * The result is time per pixel, so a multiplier of 2 halves the speed.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        super.calculateSpeedPerPixel(displayMetrics) * speedPerPixelMultiplier
}

/** Scrolls its target item to the top of the list. */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
