/*
 * Builds an Epoxy list of transferable ticket rows from an event and its ticket groups, capped at
 * maxCount rows. setData stores both values and queues a rebuild, and buildModels reads them back.
 * Tapping a row passes its event and ticket to itemClickListener.
 */
package com.galrotro.android.transfers.manager

import com.airbnb.epoxy.EpoxyController
import com.galrotro.android.transfers.TransferableTicketViewModel_
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup

class TransferManagerController(
    itemClickListener: (Event, Ticket) -> Unit = { _, _ -> },
    private val maxCount: Int = Int.MAX_VALUE,
) : EpoxyController() {

    private var event: Event? = null
    var itemClickListener: (Event, Ticket) -> Unit = itemClickListener
        set(value) {
            // Assigning the same function instance again is skipped, so no needless rebuild is
            // queued.
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    private var ticketGroups: List<TicketGroup> = emptyList()

    fun setData(event: Event, ticketGroups: List<TicketGroup>) {
        this.event = event
        this.ticketGroups = ticketGroups
        requestModelBuild()
    }

    override fun buildModels() {

        val ticketGroups = this.ticketGroups
        // No rows are built until setData has supplied an event.
        val event = this.event ?: return

        // Groups are flattened in order and then truncated. With maxCount 3 and two groups of two
        // tickets, the result is both tickets of the first group and the first ticket of the
        // second.
        val tickets = ticketGroups.flatMap { it.tickets }.take(maxCount)

        for (ticket in tickets) {
            TransferableTicketViewModel_()
                .id(ticket.transferId)
                .ticket(ticket)
                .clickListener { _ -> itemClickListener(event, ticket) }
                .addTo(this)
        }
    }
}
