package com.galrotro.android.dayofevent.calendar.data

import java.util.Date

/** An event as it is added to a calendar. */
data class CalendarEvent(
    val title: String,
    val location: String?,
    val begin: Date?,
    val end: Date?,
)
