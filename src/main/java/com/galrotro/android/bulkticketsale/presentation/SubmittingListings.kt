/*
 * Moves a loaded model's listings status to Pending.SubmittingListings, leaving events and
 * preferences as they were; non-Loaded models fail the cast.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class SubmittingListings(
    private val model: BulkTicketSaleModel,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return (model as BulkTicketSaleModel.Loaded)
            .copy(
                listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Pending.SubmittingListings,
            )
    }
}
