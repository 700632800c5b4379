/*
 * A failed pricing sheet update replaces the whole state with an Error model carrying that failure
 * and the existing args.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class PricingSheetUpdateFailure(
    private val model: BulkTicketSaleModel,
    private val message: BulkTicketSaleMessage.PricingSheet.Update.Failure,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return BulkTicketSaleModel.Error(
            args = model.args,
            failure = message.failure,
        )
    }
}
