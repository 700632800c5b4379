/*
 * Measures a spacer at a fixed density-scaled height, whatever the parent asks, while its width
 * follows the measure spec.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The gap between two widgets of the day-of-event list. Its [idName] is kept as the view's tag, for debugging. */
class GenericListGutterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var idName: String? = null
        set(value) {
            field = value
            tag = value
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            (HEIGHT_DP * resources.displayMetrics.density).toInt(),
        )
    }

    private companion object {
        const val HEIGHT_DP = 12
    }
}
