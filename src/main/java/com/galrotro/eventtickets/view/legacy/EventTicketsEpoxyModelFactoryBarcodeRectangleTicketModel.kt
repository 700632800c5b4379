/*
 * Maps one ticket of a group to an Epoxy model for a rectangle barcode card, picking one of two
 * card variants. The constructor fixes the party, group and full ticket list, which every ticket
 * mapped by the same instance shares. The factory supplies colors, the user id, the brightness
 * flag and the listener that the click handlers call. Both variants get the same id, display mode,
 * colors, single-item flag and parties-claimed props. Only the plain card gets an info click, and
 * only the gate card gets converted data.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer

internal class EventTicketsEpoxyModelFactoryBarcodeRectangleTicketModel(
    private val party: PartyResponse?,
    private val factory: EventTicketsEpoxyModelFactory,
    private val ticketGroup: EventTicketGroup,
    private val tickets: List<EventTicket>,
) :
    (EventTicket) -> EpoxyModel<*> {
    override fun invoke(eventTicket: EventTicket): EpoxyModel<*> {
        // Props are built for each ticket from the party and the current user id. With no party
        // they stay null, and the container below then wraps null.
        val props = party?.let {
            PartiesClaimedProps.mapToPartiesClaimedProps(
                partyResponse = it,
                ticketId = eventTicket.id,
                userId = factory.viewModel.userId
            )
        }

        // Tickets whose meta passes onlySectionRowSeat get the plain barcode card; all others take
        // the gate branch.
        return if (onlySectionRowSeat(eventTicket.meta)) {
            // The ticket id becomes the Epoxy id, so ids must be unique within the built list for
            // diffing. onlyItem is true only for a one-ticket list: a size of 1 gives true and a
            // size of 3 gives false.
            EventTicketsBarcodeRectangleViewModel_()
                .displayMode(ticketGroup.displayMode)
                .ticket(eventTicket)
                .ticketGroup(ticketGroup)
                .id(eventTicket.id)
                .colors(factory.colors)
                .ticketCardClickListener(EventTicketsEpoxyModelFactoryBarcodeRectangleTicketTap(factory))
                .brightnessModeEnabled(factory.viewModel.brightnessModeEnabled)
                .onlyItem(tickets.size == 1)
                .onClickInfo(EventTicketsEpoxyModelFactoryBarcodeRectangleInfoClick(factory, ticketGroup))
                .partiesClaimedPropsContainer(PartiesClaimedPropsContainer(props = props))
        } else {
            // A new controller is created for each ticket, and it converts that ticket into the
            // gate card's data using the factory colors.
            val data = RectangleTicketCardEpoxyController(factory.colors).convert(eventTicket)

            EventTicketsBarcodeRectangleGateViewModel_()
                .data(data)
                .displayMode(ticketGroup.displayMode)
                .ticket(eventTicket)
                .ticketGroup(ticketGroup)
                .id(eventTicket.id)
                .colors(factory.colors)
                .brightnessModeEnabled(factory.viewModel.brightnessModeEnabled)
                .ticketCardClickListener(EventTicketsEpoxyModelFactoryBarcodeRectangleGateTap(factory))
                .onlyItem(tickets.size == 1)
                .partiesClaimedPropsContainer(PartiesClaimedPropsContainer(props = props))
        }
    }
}
