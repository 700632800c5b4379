/*
 * Builds in code a padded vertical card showing an event's title, secondary title line and local
 * date and time, refilled from the bound pointer content each time onChangedInternal runs.
 * Construction injects, adds the three lines in order, attaches the column and then calls
 * initPriv. The content column is protected so a subclass can append rows, as the custom-tickets
 * card does with the venue.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.dayofevent.ui.view.secondaryDisplayText
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setTextOrGoneIfEmpty
import com.galrotro.mytickets.legacy.getViewInjector

/**
 * Featured pointer card: the event's full title, its secondary line and its local date and time,
 * larger than the compact card.
 */
open class MyTicketsBuzzfeedEventTicketsPointerFeaturedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView(context, attrs, defStyle) {

    protected val content = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = 16.dpToPx(context)
        setPadding(padding, padding, padding, padding)
    }
    private val textTitlePrimary = TextView(context).apply { textSize = 20f }
    private val textTitleSecondary = TextView(context)
    private val textDatetime = TextView(context)

    init {
        // Design tools skip injection; an overriding injectSelf runs here, during this
        // constructor, before the subclass's own properties are initialised.
        if (!isInEditMode) injectSelf()
        content.addView(textTitlePrimary)
        content.addView(textTitleSecondary)
        content.addView(textDatetime)
        addView(content)
        initPriv()
    }

    protected open fun injectSelf() = context.getViewInjector().inject(this)

    override fun onChangedInternal() {
        // A missing displayInfo makes title null, so both title lines receive null; a missing
        // schedule does the same for the date line.
        val title = data.data.displayInfo?.title
        textTitlePrimary.setTextOrGoneIfEmpty(title?.primary)
        textTitleSecondary.setTextOrGoneIfEmpty(title?.secondaryDisplayText(resources))
        textDatetime.setTextOrGoneIfEmpty(data.data.schedule?.getFormattedLocalDatetime(context))
    }
}
