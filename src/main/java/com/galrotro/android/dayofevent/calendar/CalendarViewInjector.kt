/*
 * Declares injection of CalendarCustomRoutingActivity, whose fields
 * CalendarCustomRoutingActivity_MembersInjector fills.
 */
package com.galrotro.android.dayofevent.calendar

/** Injects the calendar entry points; the SDK's UI component implements it. */
interface CalendarViewInjector {
    fun inject(calendarCustomRoutingActivity: CalendarCustomRoutingActivity)
}
