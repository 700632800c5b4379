/*
 * Replaces the model, loaded or not, with a Loading model that keeps only its args.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class UpdateLoading(
    private val model: BulkTicketSaleModel,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        return BulkTicketSaleModel.Loading(model.args)
    }
}
