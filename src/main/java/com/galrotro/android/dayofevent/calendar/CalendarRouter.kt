/*
 * Builds an ACTION_INSERT intent on the calendar events URI from a CalendarEvent, copying title
 * and location and giving begin and end as epoch milliseconds through Date.time.
 */
package com.galrotro.android.dayofevent.calendar

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.galrotro.android.dayofevent.calendar.data.CalendarEvent

/**
 * Builds the intent that adds an event to the user's calendar. By default it is the calendar
 * app's insert screen, filled from the event; null when the event has no start.
 */
interface CalendarRouter {
    fun getAddEventToCalendarIntent(context: Context, calendarEvent: CalendarEvent): Intent? {
        // Without a begin there is nothing to schedule, so callers get null and must handle that
        // case.
        val begin = calendarEvent.begin ?: return null
        return Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, calendarEvent.title)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, calendarEvent.location)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.time)
            .apply { calendarEvent.end?.let { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.time) } }
    }
}
