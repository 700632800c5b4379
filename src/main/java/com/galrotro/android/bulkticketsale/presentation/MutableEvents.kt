/*
 * Swaps a loaded model's prelist events for the given list; any other model state fails the
 * unchecked cast.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class MutableEvents(
    private val model: BulkTicketSaleModel,
    private val mutableEvents: List<BulkTicketSaleModel.PrelistEvent>,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return (model as BulkTicketSaleModel.Loaded).copy(prelistEvents = mutableEvents)
    }
}
