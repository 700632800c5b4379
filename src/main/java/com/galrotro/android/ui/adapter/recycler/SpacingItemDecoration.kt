/*
 * Computes the offsets of each RecyclerView item from its adapter position.
 */
package com.galrotro.android.ui.adapter.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between the items of a list, along its orientation, and [edgeSpacing]
 * before the first and after the last.
 */
open class SpacingItemDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        // With spacing 8 and edgeSpacing 16, a vertical list of three gets top/bottom offsets of
        // 16/8, 0/8 and 0/16; a single item gets 16/16.
        val last = position == state.itemCount - 1
        val start = if (position == 0) edgeSpacing else 0
        val end = if (last) edgeSpacing else spacing
        // Any layout manager other than a horizontal LinearLayoutManager is spaced vertically.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(start, 0, end, 0) else outRect.set(0, start, 0, end)
    }
}
