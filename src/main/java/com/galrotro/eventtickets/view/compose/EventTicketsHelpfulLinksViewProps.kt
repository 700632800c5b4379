package com.galrotro.eventtickets.view.compose

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/**
 * The helpful links section: the passes action (shown as a button above the links, null when
 * there is none) and one cell a link, with the text colour that suits the background.
 */
data class EventTicketsHelpfulLinksViewProps(
    val links: List<EventTicketsHelpfulLinksCellProps>,
    val passesAction: EventTicketsHelpfulLinksAction?,
    val textColor: DesignSystemTypography.Color,
) {
    /** One action of the event's response and what a tap on it does. */
    data class EventTicketsHelpfulLinksAction(
        val action: EventTicketsResponse.Action,
        val clickHandler: () -> Unit,
    )
}
