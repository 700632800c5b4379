package com.galrotro.android.dayofevent.history

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galrotro.android.dagger.getViewComponent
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
        if (!isInEditMode) {
            (getViewComponent(context) as Injector).inject(this)
        }
    }
}
