/*
 * Models a collapsed ticket group as one of three immutable variants; because the interface is
 * sealed, a when over it can cover all of them without an else branch.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps

sealed interface EventTicketsCollapsedTicketGroupProps {

    data class EnhancedTicketGroupView(
        val quantity: Int,
        val ticketMeta: List<TicketMeta>,
        val notes: String?,
        val onInfoClicked: (() -> Unit)?,
        val partiesClaimedProps: PartiesClaimedProps?,
    ) : EventTicketsCollapsedTicketGroupProps

    /**
     * This is the only variant whose quantity is nullable, so a renderer must handle a missing
     * count.
     */
    data class PassesView(
        val quantity: Int?,
        val title: String?,
        val body: String?,
        val passType: EventTicketGroup.PassType?,
        val notes: String?,
    ) : EventTicketsCollapsedTicketGroupProps

    /**
     * The icon color is held as a raw String, not a Compose Color.
     */
    data class TicketGroupView(
        val quantity: Int,
        val title: String?,
        val body: String?,
        val actions: List<Action>,
        val iconForegroundColor: String?,
    ) : EventTicketsCollapsedTicketGroupProps
}
