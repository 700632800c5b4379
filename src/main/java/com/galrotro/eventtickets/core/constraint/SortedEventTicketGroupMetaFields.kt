package com.galrotro.eventtickets.core.constraint

import com.galrotro.domain.common.model.tickets.TicketMeta
import java.util.SortedSet

/** A ticket's meta fields (section, row, seat, ...) in the order a ticket shows them. */
data class SortedEventTicketGroupMetaFields(val fields: SortedSet<TicketMeta>)
