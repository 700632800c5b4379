/*
 * Replaces whatever state the model is in with an Error model that keeps the existing args and
 * carries the session failure.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class FailedToInitializeSession(
    private val model: BulkTicketSaleModel,
    private val message: BulkTicketSaleMessage.FailedToInitializeSession,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return BulkTicketSaleModel.Error(
            args = model.args,
            failure = message.failure,
        )
    }
}
