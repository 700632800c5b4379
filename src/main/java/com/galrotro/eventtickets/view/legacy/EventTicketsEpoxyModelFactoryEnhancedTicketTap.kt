/*
 * Binds a fixed group and ticket at construction and reports them to the factory's listener as an
 * item tap when invoked. No null checks are needed, since both values are non-null; a null
 * listener skips the call.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryEnhancedTicketTap(
    private val factory: EventTicketsEpoxyModelFactory,
    private val ticketGroup: EventTicketGroup,
    private val ticket: EventTicket
) : () -> Unit {
    override fun invoke() {
        factory.listener?.onItemTapped(ticketGroup = ticketGroup, ticket = ticket)
    }
}
