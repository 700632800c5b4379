/*
 * Forwards a tap on a gate-style rectangle barcode card to the factory's listener as an item tap
 * for the given group and ticket.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryBarcodeRectangleGateTap(private val factory: EventTicketsEpoxyModelFactory) :
    (EventTicket?, EventTicketGroup?) -> Unit {
    override fun invoke(ticket: EventTicket?, ticketGroup: EventTicketGroup?) {
        // ticketGroup must be non-null, because !! throws NullPointerException. The ticket may be
        // null, and nothing happens while listener is null.
        factory.listener?.onItemTapped(ticketGroup = ticketGroup!!, ticket = ticket)
    }
}
