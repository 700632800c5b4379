/*
 * Puts the header's event data behind nullable properties, so a header row can be drawn from
 * either source that implements them. Callers must handle every property being null.
 */
package com.galrotro.domain.common.model.tickets

import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue

/**
 * What the Event Tickets header shows of an event: the full tickets response, or the pointer the
 * My Tickets feed hands over before the response has loaded.
 */
interface EventTicketContent {
    val eventId: String?
    val displayInfo: EventTicketDisplayInfoProvider?
    val schedule: Schedule?
    val venue: Venue?
}

/** A header row backed by [EventTicketContent]. */
interface EventTicketContentProvider {
    val data: EventTicketContent
}
