/*
 * Opens additional info for the group captured at construction when a square barcode card's info
 * control is clicked.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryBarcodeSquareInfoClick(
    private val factory: EventTicketsEpoxyModelFactory,
    private val ticketGroup: EventTicketGroup
) :
    (EventTicketGroup?) -> Unit {
    override fun invoke(group: EventTicketGroup?) {
        // The incoming group is ignored in favour of the captured ticketGroup. Nothing happens
        // while listener is null.
        factory.listener?.openAdditionalInfo(ticketGroup)
    }
}
