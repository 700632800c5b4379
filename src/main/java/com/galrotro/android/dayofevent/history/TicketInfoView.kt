/*
 * Renders one ticket's summary as three text lines in a vertical layout, inflated the first time
 * bindData runs. The date formatter is injected through the view component that the context
 * reaches.
 */
package com.galrotro.android.dayofevent.history

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.dayofevent.ui.fragment.TicketScreenData
import com.galrotro.android.utilities.datetime.EventDateFormatter
import javax.inject.Inject

/** The ticket part of a transaction in the history: it formats the event's date. */
class TicketInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Injector {
        fun inject(input: TicketInfoView)
    }

    @Inject
    lateinit var eventDateFormatter: EventDateFormatter

    init {
        orientation = VERTICAL
        // Injection is skipped in the layout editor preview, so there eventDateFormatter stays
        // uninitialized and bindData throws if it reaches a non-null date.
        if (!isInEditMode) {
            (getViewComponent(context) as Injector).inject(this)
        }
    }

    /** Shows the event's title, its date and venue on one line, and the ticket's seat line. */
    fun bindData(data: TicketScreenData) {
        // Inflating only into an empty layout lets bindData run again with new data without
        // stacking duplicate rows.
        if (childCount == 0) {
            inflate(context, R.layout.sg_view_ticket_info, this)
        }
        findViewById<TextView>(R.id.text_title).text = data.title
        val dateTime = data.dateTime?.let { eventDateFormatter.getEventDayDateTime(context, it) }
        // Null parts are dropped before joining: a date and a venue give "date • venue", either
        // one alone appears without the separator, and with neither the line is empty.
        findViewById<TextView>(R.id.text_setting).text = listOfNotNull(dateTime, data.venueName).joinToString(" • ")
        findViewById<TextView>(R.id.text_ticket_info).text = data.ticketInfo
    }
}
