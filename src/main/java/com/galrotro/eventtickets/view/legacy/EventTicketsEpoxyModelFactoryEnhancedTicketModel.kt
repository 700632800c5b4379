/*
 * Maps one ticket of a group to an enhanced ticket Epoxy model. The model carries the ticket's
 * sorted meta fields, its notes, a tap handler bound to that group and ticket, and an info handler
 * only when the group has additional notes. The constructor fixes the notes flag, the factory and
 * the group for every ticket mapped by one instance.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import java.util.TreeSet

internal class EventTicketsEpoxyModelFactoryEnhancedTicketModel(
    private val groupHasAdditionalNotes: Boolean,
    private val factory: EventTicketsEpoxyModelFactory,
    private val ticketGroup: EventTicketGroup
) :
    (EventTicket) -> EventTicketsEnhancedTicketViewModel_ {
    override fun invoke(ticket: EventTicket): EventTicketsEnhancedTicketViewModel_ {
        // The enhanced_ticket_ prefix keeps ids distinct from other models keyed by ticket id.
        // Copying meta into a TreeSet sorts the fields, and entries that compare equal collapse
        // into one. Each model represents exactly one ticket, hence the count of 1.
        return EventTicketsEnhancedTicketViewModel_()
            .id("enhanced_ticket_${ticket.id}")
            .constrainedPropsContainer(
                EventTicketsEnhancedTicketView.ConstrainedPropsContainer(
                    SortedEventTicketGroupMetaFields(
                        TreeSet(ticket.meta)
                    ),
                    null
                )
            )
            .notes(ticket.notes)
            .ticketCount(1)
            .ticketClickListener(
                EventTicketsEpoxyModelFactoryEnhancedTicketTap(
                    factory,
                    ticketGroup,
                    ticket
                )
            )
            .infoClickListener(
                if (groupHasAdditionalNotes) {
                    // The info handler is created only when the group has additional notes, and it
                    // opens additional info for the whole group.
                    EventTicketsEpoxyModelFactoryEnhancedTicketInfoClick(
                        factory,
                        ticketGroup
                    )
                } else {
                    // Without notes, null is passed, so no info handler is attached.
                    null
                }
            )
            .partiesClaimedPropsContainer(PartiesClaimedPropsContainer(null))
    }
}
