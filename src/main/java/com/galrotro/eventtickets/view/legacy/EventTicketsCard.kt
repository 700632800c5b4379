/*
 * Base carousel card for ticket views: subclasses provide ticket, display mode, colors and
 * brightness flag, and onChanged forwards them to the barcode view.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.galrotro.android.cardview.widget.CarouselCardView
import com.galrotro.android.ui.utilities.dpToPx

abstract class EventTicketsCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CarouselCardView(context, attrs, defStyleAttr), EventTicketEpoxyView {

    /**
     * Subclasses that override this must call super so the barcode view receives the current data.
     */
    open fun onChanged() {
        eventTicketMsvView.setData(ticket, displayMode, colors, brightnessModeEnabled)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The cast needs a parent that supplies margin layout params; a 6dp bottom margin
            // spaces the cards, and assigning the params back makes the view lay itself out again.
            setMargins(0, 0, 0, 6.dpToPx(context))
            layoutParams = this
        }
    }

}
