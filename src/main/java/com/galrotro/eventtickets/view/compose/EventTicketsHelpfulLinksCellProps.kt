/*
 * Bundles one EventTicketsResponse.Action with its click callback and an optional Compose tint
 * color for rendering one cell.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.ui.graphics.Color
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

data class EventTicketsHelpfulLinksCellProps(
    val onClick: () -> Unit,
    val action: EventTicketsResponse.Action,
    val tintColor: Color?,
)
