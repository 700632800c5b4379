/*
 * A toggle drawn as a star, whose selection state and star image always change together through
 * setTracking. A click inverts the state before reporting it.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * The track toggle of a generic list row: shows whether the row's event is tracked; a tap flips
 * the state and reports the new one to the listener.
 */
class GenericListTrackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    private var onTrackChanged: ((GenericListTrackButton, Boolean) -> Unit)? = null

    init {
        // Starting untracked sets the off image, so a new button already shows the empty star
        // before any caller sets a state.
        setTracking(false)
        setOnClickListener {
            setTracking(!isSelected)
            onTrackChanged?.invoke(this, isSelected)
        }
    }

    /**
     * Calling this directly does not notify the listener; only a click does.
     */
    fun setTracking(isTracked: Boolean) {
        isSelected = isTracked
        setImageResource(if (isTracked) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
    }

    fun setOnTrackChangedListener(listener: ((GenericListTrackButton, Boolean) -> Unit)?) {
        // Passing null removes the listener, and clicks still toggle the state.
        onTrackChanged = listener
    }
}
