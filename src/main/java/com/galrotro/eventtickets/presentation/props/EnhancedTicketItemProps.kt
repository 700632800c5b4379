/*
 * Bundles a ticket group's notes, sorted meta fields, ticket count and optional click callbacks
 * into one immutable value.
 */
package com.galrotro.eventtickets.presentation.props

import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields

/**
 * The generated equals also compares the lambda fields, so fresh lambda instances can make
 * otherwise equal props unequal.
 */
data class EnhancedTicketItemProps(
    val notes: String?,
    val sortedMetaFields: SortedEventTicketGroupMetaFields,
    val ticketCount: Int,
    val onTicketClicked: (() -> Unit)?,
    val onInfoClicked: (() -> Unit)?,
    val partiesClaimedProps: PartiesClaimedProps?,
)
