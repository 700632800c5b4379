/*
 * Base layout for legacy widget views. Subclasses supply the widget data and the rank. Each time
 * the view is attached to a window, it paints a white background. It also applies 16dp horizontal
 * and 8dp vertical padding, unless a subclass overrides shouldSetPadding to false.
 */
package com.galrotro.rally.view.legacy.widgets.ui.core

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.ui.utilities.dpToPx

@Deprecated("In an effort to be compose first use compose views for any further widgets")
abstract class WidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract var widgetData: WidgetData
    abstract var rank: Long
    open val shouldSetPadding: Boolean = true

    /**
     * Both dp values are computed on first use, because converting them needs the view's context.
     */
    private val sixteenDp: Int by lazy { dpToPx(16, context) }
    private val eightDp: Int by lazy { dpToPx(8, context) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        this.setBackgroundColor(Color.WHITE)

        if (shouldSetPadding) {
            setPadding(sixteenDp, eightDp, sixteenDp, eightDp)
        }
    }
}
