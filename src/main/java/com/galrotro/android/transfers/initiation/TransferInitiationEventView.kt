/*
 * A vertical LinearLayout that gets an EventDateFormatter injected from the context's view
 * component while it is constructed.
 */
package com.galrotro.android.transfers.initiation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.utilities.datetime.EventDateFormatter
import javax.inject.Inject

/** The event a transfer starts from: it formats the event's date. */
class TransferInitiationEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Injector {
        fun inject(input: TransferInitiationEventView)
    }

    @Inject
    lateinit var eventDateFormatter: EventDateFormatter

    init {
        orientation = VERTICAL
        // Layout previews have no component, so the formatter stays uninitialized there. A
        // component that is not an Injector fails the cast with ClassCastException.
        if (!isInEditMode) {
            (getViewComponent(context) as Injector).inject(this)
        }
    }
}
