/*
 * Analytics values for parties events: a ticket list becomes its ids joined by commas, so tickets
 * with ids a and b give "a,b" with no space, and the ghost-ticket display values are fixed
 * lowercase strings.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.java.tracker.ActionTracker
import javax.inject.Inject

/** The ticket ids of the party analytics events: the tickets' ids joined by commas. */
fun EventTicketToTicketIds(tickets: List<EventTicket>): String = tickets.joinToString(",") { it.id }

/** Display values of the guest's ghost-ticket events. */
enum class PartyGhostTicketsAnalyticsDisplayValues(val value: String) {
    NO_TICKETS_CLAIMED("no_tickets_claimed"),
    CLAIM_TICKETS("claim_tickets"),
    FIND_TICKETS("find_tickets"),
}

/** Sends the events of the party result toasts shown over the tickets lists. */
class PartiesToastAnalytics @Inject constructor(
    private val analytics: ActionTracker,
)
