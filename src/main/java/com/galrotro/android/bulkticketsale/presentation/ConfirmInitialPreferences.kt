/*
 * Once a payout method type is chosen, rebuilds a loaded model's preference selections in the
 * WithPayoutMethod form, carrying over quantity, split option and seat selection unchanged.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class ConfirmInitialPreferences(
    private val model: BulkTicketSaleModel,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        val loadedModel = model as? BulkTicketSaleModel.Loaded
            ?: error("Attempted to confirm initial preferences on a non-loaded model")

        // The payout type is nullable in the current selections, and a null here means
        // confirmation came too early, so the commit throws rather than build a selection without
        // one.
        val payoutMethod = loadedModel.preferences.selections.payoutMethodType
            ?: error("Attempted to confirm initial preferences without a payout method selected")

        return loadedModel.copy(
            preferences = loadedModel.preferences.copy(
                selections = BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod(
                    quantity = loadedModel.preferences.selections.quantity,
                    splitOption = loadedModel.preferences.selections.splitOption,
                    seatSelection = loadedModel.preferences.selections.seatSelection,
                    payoutMethodType = payoutMethod,
                ),
            ),
        )
    }
}
