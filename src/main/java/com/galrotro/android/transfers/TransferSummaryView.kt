/*
 * Shows a transfer's event as a title line above a line of the formatter's day, date and time
 * text. Both TextViews are created in code, in that order. The formatter is injected from the
 * context's view component during init, and bind fills both lines.
 */
package com.galrotro.android.transfers

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.utilities.datetime.EventDateFormatter
import com.galrotro.domain.common.model.event.Event
import javax.inject.Inject

/** The event of a transfer: its title and its day, date and time. */
class TransferSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Injector {
        fun inject(input: TransferSummaryView)
    }

    @Inject
    lateinit var eventDateFormatter: EventDateFormatter

    private val titleView = TextView(context)
    private val dateView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(dateView)
        // Layout previews have no component, so injection is skipped there and bind would throw on
        // the uninitialized formatter. A component that is not an Injector fails the cast with
        // ClassCastException.
        if (!isInEditMode) {
            (getViewComponent(context) as Injector).inject(this)
        }
    }

    fun bind(event: Event) {
        titleView.text = event.title
        dateView.text = eventDateFormatter.getEventDayDateTime(context, event)
    }
}
