/*
 * Records a summary load failure as Async.Failure on a loaded model.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.presentation.Async

internal class FailedToLoadSummary(
    private val model: BulkTicketSaleModel,
    private val message: BulkTicketSaleMessage.Summary.FailedToLoad,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return if (model is BulkTicketSaleModel.Loaded) {
            model.copy(
                summaryAsync = Async.Failure(message.failure),
            )
        } else {
            // Any model that is not Loaded is returned unchanged instead of throwing.
            model
        }
    }
}
