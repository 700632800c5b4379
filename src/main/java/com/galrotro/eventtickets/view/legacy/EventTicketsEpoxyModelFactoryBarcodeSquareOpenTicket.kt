/*
 * Asks the factory's listener to open a ticket of a square barcode card together with its group.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryBarcodeSquareOpenTicket(private val factory: EventTicketsEpoxyModelFactory) :
    (EventTicket?, EventTicketGroup?) -> Unit {
    override fun invoke(ticket: EventTicket?, ticketGroup: EventTicketGroup?) {
        // Both arguments must be non-null; either one being null makes !! throw
        // NullPointerException before the listener is reached.
        factory.listener?.openTicket(ticket = ticket!!, ticketGroup = ticketGroup!!)
    }
}
