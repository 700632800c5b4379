/*
 * Turns an event's DateTime into display text during composition, taking the Context from
 * LocalContext.
 */
package com.galrotro.formatting.date.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.galrotro.android.common.R
import com.galrotro.android.utilities.DateFormatting
import com.galrotro.domain.common.model.event.Event

/** An event's day, date and time as the event screens write them, with the TBD cases. */
@Composable
fun formattedEventDateTime(dateTime: Event.DateTime): String {
    val context = LocalContext.current
    // Used as an expression, this when must cover every DateTime case, so a new case fails to
    // build until it gets a string.
    return when (dateTime) {
        is Event.DateTime.ScheduledDateTime -> DateFormatting.getDayDateTime(context, dateTime.dateTime.time, true)
        is Event.DateTime.TimeTbd -> context.getString(
            R.string.sg_date_set_time_tbd,
            DateFormatting.getDayDate(context, dateTime.date.time, true),
        )
        Event.DateTime.DateTbdTimeTbd -> context.getString(R.string.sg_date_time_tbd)
    }
}
