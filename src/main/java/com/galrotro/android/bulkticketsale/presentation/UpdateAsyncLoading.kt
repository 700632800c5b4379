/*
 * Sets a loaded model's summary to Async.Loading, replacing any earlier success or failure; other
 * model states fail the cast.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.presentation.Async

internal class UpdateAsyncLoading(
    private val model: BulkTicketSaleModel,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return (model as BulkTicketSaleModel.Loaded).copy(
            summaryAsync = Async.Loading,
        )
    }
}
