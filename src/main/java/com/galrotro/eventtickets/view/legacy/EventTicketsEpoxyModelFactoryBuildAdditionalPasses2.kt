/*
 * Builds the Epoxy model for a collapsed group's passes container from a banner, cell props, a
 * click action and a key. The result is the same view model type that the collapsed group builder
 * produces.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Builds the collapsed passes container model; grouped ticket-level banners are not shown here.
 */
internal object EventTicketsEpoxyModelFactoryBuildAdditionalPasses2 : (
    EventTicket.Banner?,
    List<EventTicketGroup.GroupedTicketLevelBanner>,
    EventTicketsCollapsedTicketGroupPropsContainer,
    () -> Unit,
    String,
) -> EpoxyModel<*> {
    override fun invoke(
        banner: EventTicket.Banner?,
        banners: List<EventTicketGroup.GroupedTicketLevelBanner>,
        ticketCellProps: EventTicketsCollapsedTicketGroupPropsContainer,
        onClick: () -> Unit,
        key: String,
    ): EpoxyModel<*> {
        // The passes_ prefix keeps this id apart from the ticket_groups_ id that the collapsed
        // group builder makes from the same key. For example, key 7 yields passes_7 here and
        // ticket_groups_7 there, so Epoxy treats them as two models.
        return InteropEventTicketsCollapsedTicketGroupPassesContainerViewModel_().id("passes_$key")
            .banner(banner)
            .onClick(onClick)
            .groupedTicketLevelBanners(listOf())
            .ticketCellProps(ticketCellProps)
    }
}
