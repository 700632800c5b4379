/*
 * Rebuilds a horizontal row of header cells, one per Model, each time setData runs.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The header row of an extended carousel ticket: its cells side by side, sharing the width. */
class CarouselExtendedItemHeadersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(models: List<CarouselExtendedItemHeaderView.Model>) {
        removeAllViews()
        // Each cell gets zero width and weight 1, so the cells split the row evenly; three cells
        // take a third each.
        models.forEach { model ->
            addView(CarouselExtendedItemHeaderView(context).apply { setData(model) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
