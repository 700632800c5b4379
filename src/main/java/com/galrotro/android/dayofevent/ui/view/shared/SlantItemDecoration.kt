/*
 * Fills a band behind a RecyclerView whose layout manager is GridLayoutManagerExactVerticalOffset,
 * or draws a supplied drawable instead. Each onDraw asks the layout manager for the view to slant
 * under and the height of the children above it. It feeds these to
 * calculateHeightOnSlantHeightChange, which tracks height changes across frames. It then rebuilds
 * the shared path with syncPath and fills it with paint, whose color setColor changes.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import androidx.annotation.ColorInt
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.utilities.dpToPx
import kotlin.math.abs

/**
 * A [RecyclerView.ItemDecoration] used to display a slanted background using the passed [Drawable].
 */
class SlantItemDecoration : RecyclerView.ItemDecoration() {

    private val path: Path = Path()
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    /**
     * -1 means no baseline yet; the first tracking call replaces it with half the slant view
     * height plus the height of the children above it.
     */
    private var lastHeightFromZeroTop: Int = -1
    private var lastAdditionalHeight: Int = 0
    private var lastHeightOfSlant: Int = 0
    private var finishedAnimation = true
    private var startAnimationTime = 0L

    /**
     * Int.MIN_VALUE marks the value as not computed; the first onDraw, where a context is
     * available, sets it to 20dp in pixels.
     */
    private var halfSlantHeight = Int.MIN_VALUE

    var drawable: Drawable? = null

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        if (halfSlantHeight == Int.MIN_VALUE) {
            halfSlantHeight = 20.dpToPx(parent.context)
        }

        // Handling explicit drawable case
        if (drawable != null) {
            // draw slant from drawable.
            drawable?.draw(canvas)
        } else {
            // Any other layout manager, or none, leaves the decoration undrawn.
            val layoutManager = parent.layoutManager as? GridLayoutManagerExactVerticalOffset
                ?: return

            val slantView = layoutManager.getViewToSlantUnder()

            // Also bail if view can't be found.
            val slantView2 = slantView
                ?: return

            // Need to first translate item decoration accordingly to view we want to
            // draw the diagonal line underneath.
            val initTop = slantView2.top.toFloat() + slantView2.translationY
            val heightOfChildrenAboveSlant = layoutManager.getHeightOfChildrenAboveSlant()

            val animatedHeights = calculateHeightOnSlantHeightChange(
                layoutManager,
                slantView2,
                heightOfChildrenAboveSlant
            )

            // Bail at this point if the slant height is not yet known. This per se is only
            // relevant when determining the initial state before the slant animation.
            if (animatedHeights == null) {
                // The band runs from the slant view's top minus the height of the children above
                // it down to the view's vertical middle, which syncPath extends by
                // halfSlantHeight.
                syncPath(
                    parent,
                    initTop - heightOfChildrenAboveSlant,
                    initTop + slantView2.height / 2
                )
            } else {
                syncPath(parent, animatedHeights.first, animatedHeights.second)
                parent.invalidate()
            }

            canvas.drawPath(path, paint)
        }
    }

    private fun calculateHeightOnSlantHeightChange(
        manager: RecyclerView.LayoutManager,
        slantView: View,
        newAdditionalHeight: Int
    ): Pair<Float, Float>? {
        val currentHeightOfSlant = slantView.height / 2
        val newHeight = currentHeightOfSlant + newAdditionalHeight

        // Skips over initial call to draw to capture current slant height
        if (lastHeightFromZeroTop == -1) {
            lastHeightFromZeroTop = newHeight
            lastAdditionalHeight = newAdditionalHeight
            lastHeightOfSlant = currentHeightOfSlant

            return null
        }

        // Animation started
        if (lastHeightFromZeroTop != newHeight && finishedAnimation) {
            // A height change starts a new timing window only when no animation is running, so
            // changes during one keep its original start time.
            startAnimationTime = SystemClock.uptimeMillis()
            finishedAnimation = false
        }

        val distanceToTravel = abs(lastHeightFromZeroTop - newHeight)
        // Example: at 480 dpi this is about 1.04 ms per pixel, so a 96 px change gives about 100
        // ms, and a 400 px change gives about 417 ms, which is clamped to 300.
        val millisecondsPerInch = MILLISECONDS_PER_INCH / slantView.resources.displayMetrics.densityDpi
        val computedDuration = (distanceToTravel * millisecondsPerInch)
        val duration = computedDuration.coerceIn(MIN_DURATION, MAX_DURATION)

        val interpolation = INTERPOLATOR.getInterpolation(
            AnimationUtils.shiftRange(
                startAnimationTime.toFloat(),
                (startAnimationTime + duration).toFloat(),
                SystemClock.uptimeMillis().toFloat()
            )
        )

        // Animation ended
        if (interpolation >= 1f) {
            // Once the interpolated progress reaches 1, the new heights become the baseline for
            // detecting the next change.
            finishedAnimation = true
            lastHeightFromZeroTop = newHeight
            lastAdditionalHeight = newAdditionalHeight
            lastHeightOfSlant = currentHeightOfSlant

            return null
        }

        return null
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    fun getViewAndSlantHeightForAnimation(layoutManager: GridLayoutManagerExactVerticalOffset): Pair<View, Int>? {
        // Callers get the view paired with its computed slant height, or null when the layout
        // manager has no view to slant under.
        val currentView = layoutManager.getViewToSlantUnder()

        if (currentView != null) {
            // startIndex = 1 is passed to the height lookup here, unlike onDraw, which uses the
            // default.
            val heightOfSlant = layoutManager.getHeightOfChildrenAboveSlant(startIndex = 1) + (currentView.height / 2)
            return currentView to heightOfSlant
        }

        return null
    }

    private fun syncPath(
        parent: RecyclerView,
        top: Float,
        bottomCenter: Float,
    ) {
        // Holds the parent's width, the right edge of the path.
        val mainColor = parent.width.toFloat()
        val halfSlantHeight = halfSlantHeight

        // The path is a rectangle across the full width; for example, top 100, bottomCenter 300
        // and halfSlantHeight 60 fill from y 100 to y 360.
        path.rewind()
        path.moveTo(0f, top)
        path.lineTo(0f, bottomCenter + halfSlantHeight)
        path.lineTo(mainColor, bottomCenter + halfSlantHeight)
        path.lineTo(mainColor, top)
        path.close()
    }

    companion object {
        @JvmField
        val INTERPOLATOR = FastOutSlowInInterpolator()

        const val MILLISECONDS_PER_INCH = 500f
        const val MIN_DURATION = 100f
        const val MAX_DURATION = 300f
    }
}
