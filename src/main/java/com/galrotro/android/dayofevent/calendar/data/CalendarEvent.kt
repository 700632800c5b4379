/*
 * Holds what CalendarRouter puts into a calendar insert intent, built from loaded ticket content
 * by from.
 */
package com.galrotro.android.dayofevent.calendar.data

import com.galrotro.domain.common.model.tickets.EventTicketContent
import java.util.Date

/** An event as it is added to a calendar. */
data class CalendarEvent(
    val title: String,
    val location: String?,
    val begin: Date?,
    val end: Date?,
) {
    /**
     * A missing title becomes an empty string; a missing venue or schedule leaves location, begin
     * or end null, and a null begin makes CalendarRouter return no intent.
     */
    companion object {
        /** The event of loaded ticket content: its primary title, venue name and UTC start and end. */
        fun from(content: EventTicketContent) = CalendarEvent(
            title = content.displayInfo?.title?.primary.orEmpty(),
            location = content.venue?.name,
            begin = content.schedule?.dateTimeUtc,
            end = content.schedule?.endDateTimeUtc,
        )
    }
}
