/*
 * Forwards a tap on a square barcode card to the factory's listener as an item tap for the given
 * group and ticket.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryBarcodeSquareTap(private val factory: EventTicketsEpoxyModelFactory) :
    (EventTicket?, EventTicketGroup?) -> Unit {
    override fun invoke(ticket: EventTicket?, ticketGroup: EventTicketGroup?) {
        // ticketGroup must be non-null or !! throws NullPointerException. The ticket may be null,
        // and a null listener skips the call.
        factory.listener?.onItemTapped(ticketGroup = ticketGroup!!, ticket = ticket)
    }
}
