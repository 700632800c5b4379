/*
 * Sorts meta fields by the enum order of their type, keeps input order within a type, and wraps
 * the sorted set in SortedEventTicketGroupMetaFields.
 */
package com.galrotro.eventtickets.core.logic

import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import java.util.TreeSet
import javax.inject.Inject

/**
 * Orders a ticket's meta fields as a ticket reads: section, row, seat, then the fields of other
 * types in their own order.
 */
interface SortEventTicketMetaFieldsLogic {
    operator fun invoke(metaFields: List<TicketMeta>): SortedEventTicketGroupMetaFields

    class Impl @Inject constructor() : SortEventTicketMetaFieldsLogic {
        override fun invoke(metaFields: List<TicketMeta>): SortedEventTicketGroupMetaFields {
            // Records each field's input index as the tie-breaker; equal fields share one entry,
            // which holds the last index.
            val positions = metaFields.withIndex().associate { (index, field) -> field to index }
            // A null type gets entries.size, which is past every ordinal, so untyped fields sort
            // last.
            val order = compareBy<TicketMeta> { it.type?.ordinal ?: TicketMeta.Type.entries.size }
                .thenBy { positions.getValue(it) }
            // The TreeSet drops any field that compares equal to one already added, so duplicates
            // of a field appear once.
            return SortedEventTicketGroupMetaFields(TreeSet(order).apply { addAll(metaFields) })
        }
    }
}
