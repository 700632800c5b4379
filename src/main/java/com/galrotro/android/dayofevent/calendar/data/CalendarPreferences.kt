/*
 * The default getter always yields null and the default setter discards whatever it is given.
 */
package com.galrotro.android.dayofevent.calendar.data

/** The calendar the user picked for added events; by default none is kept. */
interface CalendarPreferences {
    var userCalendarId: Long?
        get() = null
        set(_) {}
}
