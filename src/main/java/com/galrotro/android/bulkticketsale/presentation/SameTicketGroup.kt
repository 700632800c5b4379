/*
 * Treats two prelist events as the same item when their ticketGroupId values match, ignoring all
 * other fields.
 */
package com.galrotro.android.bulkticketsale.presentation

internal object SameTicketGroup : ((BulkTicketSaleModel.PrelistEvent, BulkTicketSaleModel.PrelistEvent) -> Boolean) {
    override fun invoke(old: BulkTicketSaleModel.PrelistEvent, new: BulkTicketSaleModel.PrelistEvent): Boolean {
        return old.ticketGroupId == new.ticketGroupId
    }
}
