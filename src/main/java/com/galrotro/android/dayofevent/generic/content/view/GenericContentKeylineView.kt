/*
 * Inflates a fixed layout into itself when constructed; it takes no data and needs no further call
 * before it is shown.
 */
package com.galrotro.android.dayofevent.generic.content.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 *  Renders the keyline layout item.
 */
class GenericContentKeylineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.sg_generic_content_keyline, this)
    }
}
