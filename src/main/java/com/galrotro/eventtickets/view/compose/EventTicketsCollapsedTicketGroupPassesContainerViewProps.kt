/*
 * Holds one collapsed ticket group cell, its optional banners and a click handler for the passes
 * container view.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.tickets.EventTicket

/**
 * Callers must pass ticketCell and onClick; banner defaults to null and groupedBanners to an empty
 * list.
 */
data class EventTicketsCollapsedTicketGroupPassesContainerViewProps(
    val ticketCell: EventTicketsCollapsedTicketGroupProps,
    val banner: EventTicket.Banner? = null,
    val groupedBanners: List<EventTicketsBannerCellProps> = emptyList(),
    val onClick: () -> Unit,
)
