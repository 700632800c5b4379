/*
 * Exposes the layout's foreground drawable, drawn over the children, as a property.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A ConstraintLayout whose android:foreground (for example a ripple) is drawn over its children. */
open class ForegroundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** The drawable drawn over the children (a ripple on clickable rows); null for none. */
    var foregroundCompat: Drawable?
        get() = foreground
        set(value) {
            // Stores straight into View.foreground; nothing is kept in this class, so getter and
            // setter always agree.
            foreground = value
        }
}
