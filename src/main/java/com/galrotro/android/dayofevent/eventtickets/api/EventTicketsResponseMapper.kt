/*
 * Stamps every ticket in an event-tickets response with the measured offset between the server
 * sync time and the device clock. The skew is computed once per response and copied into each
 * ticket of each group, so all tickets in a response share one value. Small differences collapse
 * to zero. A missing sync timestamp yields a null offset. Missing groups or missing group data
 * pass through unchanged.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds

internal object EventTicketsResponseMapper : (EventTicketsResponse) -> EventTicketsResponse {
    override fun invoke(res: EventTicketsResponse): EventTicketsResponse {
        val syncTimestamp = res._syncTimestamp?.time
        val calendar = Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Server time minus current device epoch millis: server at 10:00:08 and device at 10:00:00
        // gives +8000 ms, while a device ahead of the server gives a negative value; null when the
        // response carries no sync timestamp.
        var clockSkew = syncTimestamp?.let { it - calendar.time.time }

        // A skew of five seconds or less is treated as no skew.
        if (clockSkew != null && abs(clockSkew) <= 5.seconds.inWholeMilliseconds) {
            clockSkew = 0.seconds.inWholeMilliseconds
        }

        // Rebuilds the response through copies, so the input object is left unmodified and only
        // serverClientDiff changes on each ticket.
        return res.copy(
            ticketGroups = res.ticketGroups?.let { ticketGroups ->
                ticketGroups.copy(
                    data = res.ticketGroups?.data?.map { group ->
                        group.copy(
                            tickets = group.tickets.map { ticket ->
                                ticket.copy(serverClientDiff = clockSkew)
                            }
                        )
                    },
                )
            },
        )
    }
}
