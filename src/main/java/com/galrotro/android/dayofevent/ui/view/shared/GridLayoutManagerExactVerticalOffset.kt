/*
 * A grid layout manager that, after every completed layout, reports a vertical scroll offset and a
 * slant center position to optional listeners. It caches the measured heights of the children
 * above the slant index and sums them. Subtracting the slant view's top from that sum gives the
 * offset. When the slant view is not laid out, the last offset is reported again and the slant
 * center is put at minus half the slant height.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.ui.utilities.dpToPx

/**
 * Update the slant and background scroll positions every time layout is completed for this layout
 */
class GridLayoutManagerExactVerticalOffset @JvmOverloads constructor(
    context: Context,
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    private val slantIndexProvider: () -> Int,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Last reported offset, reused when the slant view is not attached.
     */
    private var scrolledY: Int = 0
    private val halfSlantHeight = 20.dpToPx(context)
    /**
     * Heights stay cached after children scroll out, so sums still include them; positions never
     * laid out count as 0.
     */
    private val childPositionToHeight = mutableMapOf<Int, Int>()

    var scrollUpdateListener: ((verticalOffset: Int) -> Unit)? = null
    var slantUpdateListener: ((slantCenterY: Int) -> Unit)? = null

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        updateScrollAndSlant()
    }

    private fun updateChildHeights(endIndex: Int) {
        (0 until endIndex)
            .forEach { index ->
                findViewByPosition(index)
                    ?.let { view -> childPositionToHeight[index] = view.height }
            }
    }

    fun updateScrollAndSlant() {
        if (childCount == 0) return

        val viewToSlantUnder = getViewToSlantUnder()
        if (viewToSlantUnder != null) {
            // Example: heights 100 and 150 above slant index 2 and a slant top of 40 give an
            // offset of 210. With a slant height of 60, the center is 210 + 40 + 30 = 280. The
            // scroll must be updated first because updateSlant reads scrolledY.
            updateScroll(getHeightOfChildrenAboveSlant() - viewToSlantUnder.top)
            updateSlant(slantCenterY = scrolledY + viewToSlantUnder.top + viewToSlantUnder.height / 2)
        } else {
            updateScroll(scrolledY)
            updateSlant(slantCenterY = -halfSlantHeight)
        }
    }

    fun getViewToSlantUnder() = findViewByPosition(slantIndexProvider())

    fun getHeightOfChildrenAboveSlant(startIndex: Int = 0): Int {
        val slantIndex = slantIndexProvider()
        // Refreshes the cache for positions currently laid out before summing.
        updateChildHeights(slantIndex)
        return (startIndex until slantIndex).sumOf { index -> childPositionToHeight[index] ?: 0 }
    }

    private fun updateSlant(slantCenterY: Int) {
        slantUpdateListener?.invoke(slantCenterY)
    }

    private fun updateScroll(scroll: Int) {
        scrolledY = scroll
        scrollUpdateListener?.invoke(scrolledY)
    }
}
