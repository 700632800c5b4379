package com.galrotro.eventtickets.view.legacy

import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupProps

/** The cell props of one collapsed group, as its Epoxy model carries them. */
data class EventTicketsCollapsedTicketGroupPropsContainer(
    val cellProps: EventTicketsCollapsedTicketGroupProps,
)
