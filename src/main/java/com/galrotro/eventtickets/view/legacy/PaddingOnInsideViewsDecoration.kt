package com.galrotro.eventtickets.view.legacy

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * @property padding The top padding of each view except the first, and the bottom padding of each view except the last.
 * @property firstItemEndPadding The padding to set for the first item's endPadding.
 */
class PaddingOnInsideViewsDecoration(
    val padding: Int,
    val firstItemEndPadding: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemCount = parent.adapter?.itemCount ?: 0
        // Assumes the view is attached to this adapter; a position of NO_POSITION matches neither
        // the first nor the last item.
        val position = parent.getChildAdapterPosition(view)

        val isFirst = position == 0
        // With a single item, the view is both first and last, so it gets no top or bottom
        // padding.
        val isLast = position == itemCount - 1

        if (!isFirst) {
            outRect.top = padding
        } else {
            // Only the first item gets end (right) padding; the others keep whatever the
            // superclass left.
            outRect.right = firstItemEndPadding ?: 0
        }

        if (!isLast) {
            outRect.bottom = padding
        }
    }
}
