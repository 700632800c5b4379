/*
 * Turns a failed preferences fetch into an Error model that keeps the current model's args,
 * whatever state it was in.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class PreferencesFetchFailure(
    private val model: BulkTicketSaleModel,
    private val message: BulkTicketSaleMessage.Preferences.Fetch.Failure,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return BulkTicketSaleModel.Error(
            args = model.args,
            failure = message.failure,
        )
    }
}
