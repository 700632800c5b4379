/*
 * A thin divider with a translucent black fill, the full available width and a height of about one
 * dp. Setting idName also sets the view tag, and setting faded moves alpha between FADED_ALPHA and
 * fully opaque.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A one-pixel rule between list sections; a [faded] one is drawn lighter. Its [idName] is kept as its tag. */
class KeylineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var idName: String? = null
        set(value) {
            field = value
            tag = value
        }

    var faded: Boolean = false
        set(value) {
            field = value
            alpha = if (value) FADED_ALPHA else 1f
        }

    init {
        setBackgroundColor(Color.argb(0x1F, 0, 0, 0))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the density truncated to whole pixels and never below one, whatever the height
        // spec says: density 2.75 gives 2 px, and density 0.75 gives 0, which is raised to 1.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resources.displayMetrics.density.toInt().coerceAtLeast(1))
    }

    private companion object {
        const val FADED_ALPHA = 0.4f
    }
}
