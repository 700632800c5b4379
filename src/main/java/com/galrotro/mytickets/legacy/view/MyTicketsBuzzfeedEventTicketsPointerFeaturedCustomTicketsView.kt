/*
 * Extends the featured pointer card with a venue-name line. The parent's init runs first and adds
 * the title, secondary and date lines, so this class's init appends the venue line last.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.mytickets.legacy.getViewInjector

/** Featured pointer card of an event with custom tickets: the featured card plus the venue's name. */
class MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MyTicketsBuzzfeedEventTicketsPointerFeaturedView(context, attrs, defStyle) {

    private val textVenue = TextView(context)

    init {
        content.addView(textVenue)
    }

    /**
     * Runs from the parent's init, so injection receives this subclass's type.
     */
    override fun injectSelf() = context.getViewInjector().inject(this)

    override fun onChangedInternal() {
        super.onChangedInternal()
        // A missing venue yields null here.
        textVenue.setTextOrGoneIfEmpty(data.data.venue?.name)
    }
}
