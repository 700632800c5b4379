/*
 * Lays a label and a value side by side in one row, and setData fills both from a Model.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.android.ui.widgets.GalroTroTextView

/** One field of an extended carousel ticket: its label beside its value ("Gate" "A"). */
class CarouselExtendedItemFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    data class Model(val label: String?, val value: String?)

    private val labelView = GalroTroTextView(context)
    private val valueView = GalroTroTextView(context)

    init {
        orientation = HORIZONTAL
        /**
         * Zero width with weight 1 gives the label all the space the value leaves, which pushes
         * the value to the row's end.
         */
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView)
    }

    /**
     * Reuses the same two views on each call, so the row can be bound again with new data.
     */
    fun setData(model: Model) {
        labelView.setTextOrGoneIfEmpty(model.label)
        valueView.setTextOrGoneIfEmpty(model.value)
    }
}
