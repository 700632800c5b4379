/*
 * Builds the user's initial preference selections from the loaded props and hands them to the
 * confirm callback; it holds no state of its own.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps

/** Listener when user confirms the initial preferences from the initial entry point */
internal class EntryPointConfirmPreferences(
    private val props: BulkPreferencesProps.Loaded,
) : () -> Unit {
    override fun invoke() {
        // If loadedOrNull() or the callback is null, the safe call skips the whole call, so no
        // selection is built and requireNotNull never throws; otherwise a null payout type throws
        // IllegalArgumentException.
        props.loadedOrNull()?.onInitialPreferencesConfirmed?.invoke(
            BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod(
                quantity = props.selectedQuantity,
                payoutMethodType = requireNotNull(props.selectedPayoutMethodType) {
                    "User somehow managed to tap the 'Continue' on initial preferences without selecting a payout method"
                },
                seatSelection = props.seatSelectionProps.selectedSeatSelection,
                splitOption = props.selectedSplitOption,
            )
        )
    }
}
