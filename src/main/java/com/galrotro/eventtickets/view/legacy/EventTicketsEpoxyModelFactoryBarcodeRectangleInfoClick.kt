/*
 * Opens additional info for the group captured at construction when a rectangle card's info
 * control is clicked.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal class EventTicketsEpoxyModelFactoryBarcodeRectangleInfoClick(
    private val factory: EventTicketsEpoxyModelFactory,
    private val ticketGroup: EventTicketGroup
) :
    (EventTicketGroup?) -> Unit {
    override fun invoke(group: EventTicketGroup?) {
        // The group argument is ignored, so the constructor's ticketGroup is always sent. A null
        // listener makes the click do nothing.
        factory.listener?.openAdditionalInfo(ticketGroup)
    }
}
