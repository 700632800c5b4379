/*
 * Sets each card's side offsets from its adapter position and the adapter's item count.
 */
package com.galrotro.android.recyclerview.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For a horizontal pager of cards: each card but the first and last gets [gapPx] on each side so
 * that the neighbouring cards peek in.
 */
class HorizontalPagingItemDecoration(private val gapPx: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position > 0) gapPx else 0
        // Example with 3 items: last is 2, so position 0 gets a right gap only, 1 gets both, 2
        // gets a left gap only; a view at position -1 gets neither, and with no adapter last is
        // -1, so no card gets a right gap.
        outRect.right = if (position in 0 until last) gapPx else 0
    }
}
