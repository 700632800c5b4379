package com.galrotro.eventtickets.view.legacy

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Draws a row of dot page indicators below the items of a horizontally paging RecyclerView. */
class CirclePagerIndicatorDecoration(iconColor: Int) : RecyclerView.ItemDecoration() {
    companion object {
        private val DP = Resources.getSystem().displayMetrics.density
    }

    /** Height of the space the indicator takes up at the bottom of the view.  */
    private val mIndicatorHeight = (DP * 24).toInt()

    /** Indicator stroke width.  */
    private val mIndicatorStrokeWidth: Float = DP * 2

    /** Indicator width.  */
    private val mIndicatorItemLength: Float = DP * 2

    /** Padding between indicators.  */
    private val mIndicatorItemPadding: Float = DP * 8

    /** Some more natural animation interpolation */
    private val mInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint: Paint

    private val colorActive = iconColor
    /**
     * Same hue as the active color at alpha 0x40, roughly a quarter opacity.
     */
    private val colorInactive = Color.argb(
        0x40,
        Color.red(iconColor),
        Color.green(iconColor),
        Color.blue(iconColor)
    )

    init {
        mPaint = Paint().apply {
            strokeWidth = mIndicatorStrokeWidth
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    /**
     * Dots are drawn first in the faded color, then the active dot is drawn over them, so drawing
     * order matters.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount: Int = parent.adapter?.itemCount ?: 0

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // Clamped so an empty adapter gives zero padding rather than a negative width.
        val paddingBetweenItems = 0.coerceAtLeast(itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Example: 3 items at density 1 give 3*2 + 2*8 = 22px, so the row starts 11px left of
        // center.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2F
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        // When the view for the position is not laid out, left and width fall back to 0, making
        // the division below 0/0.
        val left = activeChild?.left ?: 0
        val width = activeChild?.width ?: 0

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw a dot for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // Both branches compute the same start; with progress 0 the partial offset would also be
        // 0.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2, mPaint)
        } else {
            // calculate partial highlight
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            val partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress

            // draw partial highlight
            c.drawCircle(
                highlightStart + partialLength,
                indicatorPosY,
                mIndicatorItemLength / 2,
                mPaint
            )
        }
    }

    /**
     * Reserves the indicator height under every item so the dots never overlap content.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = mIndicatorHeight
    }
}
