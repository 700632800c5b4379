/*
 * Rebuilds a vertical column of field rows, creating a new row view for each Model every time
 * setData runs.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The fields of an extended carousel ticket, one under another. */
class CarouselExtendedItemFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setData(models: List<CarouselExtendedItemFieldView.Model>) {
        // Old rows are removed first, so an empty list leaves the column empty.
        removeAllViews()
        models.forEach { model ->
            addView(CarouselExtendedItemFieldView(context).apply { setData(model) })
        }
    }
}
