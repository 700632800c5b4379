package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/** What the ticket carousel shows. */
sealed class TicketsCarouselViewModel {

    /**
     * One ticket group of an event, paged ticket by ticket. [index] is the ticket to open on (null:
     * keep the position); [userId] is the signed-in user, compared with a party's host.
     */
    data class ContentViewModel(
        val parent: EventTicketsResponse,
        val ticketGroup: EventTicketGroup,
        val tickets: List<EventTicket>,
        val index: Int?,
        val userId: Long?,
        val partiesStatus: PartiesStatus,
        val parentEventsEnabled: Boolean,
        val userEditing: Boolean,
        val allowAddNotes: Boolean,
    ) : TicketsCarouselViewModel()
}
