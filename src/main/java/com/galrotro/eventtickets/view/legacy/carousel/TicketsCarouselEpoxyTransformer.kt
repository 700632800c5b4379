/*
 * Maps a carousel content view model to a list of Epoxy models, one per ticket in ticket order,
 * each keyed by the ticket id. Facts that hold for the whole group are computed once and given to
 * every page: its colors, whether any ticket has a banner or notes, and the managed party. The
 * group's display mode picks the model class. All click callbacks go to the one Listener, with the
 * group attached where needed.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

/**
 * Turns the carousel's content into one page a ticket: the extended page (header cells and
 * fields) for an EXTENDED group, else the page with the ticket's detail cells under the barcode.
 */
object TicketsCarouselEpoxyTransformer {

    /**
     * Receives clicks from every page. Ticket clicks get the group added here, because the page
     * passes only the ticket.
     */
    interface Listener {
        fun onTicketClick(eventTicket: EventTicket, ticketGroup: EventTicketGroup)
        fun onInfoClick(ticketGroup: EventTicketGroup)
        fun onClickAvailableOffline()
    }

    fun convert(viewModel: TicketsCarouselViewModel.ContentViewModel, listener: Listener): List<EpoxyModel<*>> {
        val group = viewModel.ticketGroup
        // Missing display info or colors fall back to a default Colors(), so no page is given null
        // colors.
        val colors = viewModel.parent.displayInfo?.colors ?: Colors()
        // Pages keep the space of a banner or notes that only some tickets have, so they line up.
        val groupHasTicketLevelBanners = viewModel.tickets.any { it.banner != null }
        val groupHasNotes = viewModel.tickets.any { it.notes.isNotNullOrEmpty() }
        // A party exists only when the parties status is Manage. Any other status leaves it null,
        // and each page's container then holds null data.
        val party = (viewModel.partiesStatus as? PartiesStatus.Manage)?.party

        return viewModel.tickets.map { ticket ->
            val partiesClaimedPropsContainer = PartiesClaimedPropsContainer(
                data = party?.let { PartiesClaimedProps.mapToPartiesClaimedProps(it, ticket.id, viewModel.userId?.toInt()) },
            )
            // A ticket with a barcode is saved on the device and can be shown offline.
            val shouldShowAvailableOffline = ticket.barcode != null
            // Only EXTENDED selects the extended page; every other display mode gets the standard
            // page.
            if (group.displayMode == EventTicketGroup.DisplayMode.EXTENDED) {
                // Header cells come from each ticket's own meta, while field rows come from the
                // group's meta, so every extended page shows the same fields. The primary team
                // color is the header background from the same colors.
                TicketsCarouselExtendedItemViewModel_()
                    .id(ticket.id)
                    .ticket(ticket)
                    .ticketGroup(group)
                    .displayMode(group.displayMode)
                    .colors(colors)
                    .headerViewModels(ticket.meta.map { CarouselExtendedItemHeaderView.Model(it.displayName, it.value) })
                    .fieldViewModels(group.ticketMeta.map { CarouselExtendedItemFieldView.Model(it.displayName, it.value) })
                    .primaryTeamColor(colors.headerBackground)
                    .groupHasTicketLevelBanners(groupHasTicketLevelBanners)
                    .shouldShowAvailableOffline(shouldShowAvailableOffline)
                    .partiesClaimedPropsContainer(partiesClaimedPropsContainer)
                    .ticketClickListener { listener.onTicketClick(it, group) }
                    .infoClickListener { listener.onInfoClick(it) }
                    .availableOfflineClickListener { listener.onClickAvailableOffline() }
            } else {
                // The standard page puts the ticket's meta into text cells and takes its
                // background color from the ticket's own banner, which is null when the ticket has
                // no banner. Only this page receives groupHasNotes.
                TicketsCarouselItemViewModel_()
                    .id(ticket.id)
                    .ticket(ticket)
                    .ticketGroup(group)
                    .displayMode(group.displayMode)
                    .colors(colors)
                    .textCellData(ticket.meta.map { CarouselCellTextView.Model(it.displayName, it.value) })
                    .backgroundColor(ticket.banner?.backgroundColor)
                    .groupHasNotes(groupHasNotes)
                    .groupHasTicketLevelBanners(groupHasTicketLevelBanners)
                    .shouldShowAvailableOffline(shouldShowAvailableOffline)
                    .partiesClaimedPropsContainer(partiesClaimedPropsContainer)
                    .ticketClickListener { listener.onTicketClick(it, group) }
                    .infoClickListener { listener.onInfoClick(it) }
                    .availableOfflineClickListener { listener.onClickAvailableOffline() }
            }
        }
    }
}
