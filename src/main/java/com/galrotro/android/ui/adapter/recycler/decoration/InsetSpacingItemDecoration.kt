/*
 * Lets subclasses choose, per view, which items get the inset; all other items keep zero offsets.
 */
package com.galrotro.android.ui.adapter.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets the items that [isInset] picks by [horizontalInset] pixels on both sides, and keeps
 * [verticalSpacing] pixels below each of them.
 */
abstract class InsetSpacingItemDecoration(
    private val horizontalInset: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {

    abstract fun isInset(view: View, parent: RecyclerView): Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // For example, horizontalInset 24 and verticalSpacing 8 give left 24, top 0, right 24 and
        // bottom 8.
        if (isInset(view, parent)) outRect.set(horizontalInset, 0, horizontalInset, verticalSpacing)
    }
}
