package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.tickets.EventTicket

/** One of the banners stacked under a collapsed ticket group cell. */
data class EventTicketsBannerCellProps(
    val banner: EventTicket.Banner,
)
