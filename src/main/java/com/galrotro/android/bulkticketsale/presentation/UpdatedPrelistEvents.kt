/*
 * Replaces a loaded model's prelist events with the given list as is, keeping every other field;
 * non-Loaded models fail the unchecked cast.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class UpdatedPrelistEvents(
    private val model: BulkTicketSaleModel,
    private val updatedPrelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return (model as BulkTicketSaleModel.Loaded).copy(
            prelistEvents = updatedPrelistEvents,
        )
    }
}
