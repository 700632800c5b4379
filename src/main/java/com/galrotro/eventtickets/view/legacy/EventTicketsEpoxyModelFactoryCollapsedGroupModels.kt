/*
 * Builds the Epoxy model for a collapsed ticket group, passing the banner, grouped ticket-level
 * banners, cell props and click action straight into the passes container view model.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

internal object EventTicketsEpoxyModelFactoryCollapsedGroupModels : (
    EventTicket.Banner?,
    List<EventTicketGroup.GroupedTicketLevelBanner>,
    EventTicketsCollapsedTicketGroupPropsContainer,
    () -> Unit,
    String,
) -> EpoxyModel<*> {
    override fun invoke(
        banner: EventTicket.Banner?,
        groupedTicketLevelBanners: List<EventTicketGroup.GroupedTicketLevelBanner>,
        ticketCellProps: EventTicketsCollapsedTicketGroupPropsContainer,
        onClick: () -> Unit,
        key: String,
    ): EpoxyModel<*> {
        // The ticket_groups_ prefix separates this id from the passes_ id built for the same key.
        // Unlike the passes builder, this one forwards the given banners list unchanged.
        return InteropEventTicketsCollapsedTicketGroupPassesContainerViewModel_()
            .id("ticket_groups_$key")
            .banner(banner)
            .onClick(onClick)
            .groupedTicketLevelBanners(groupedTicketLevelBanners)
            .ticketCellProps(ticketCellProps)
    }
}
