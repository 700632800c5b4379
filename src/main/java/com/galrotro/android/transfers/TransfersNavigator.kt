package com.galrotro.android.transfers

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/** Opens the screens that follow the transfer initiation step. */
interface TransfersNavigator {
    /** Opens the send flow (recipient, then summary) for the chosen tickets of one group. */
    fun navigateToTransfer(ticketGroup: EventTicketGroup, tickets: List<EventTicket>)
}
