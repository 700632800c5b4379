/*
 * Confirm handler for the parties dialog. In order, it reports the submit with the confirm button
 * text, starts the listing, and navigates to the pending screen.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal class FooterSubmitListTickets(
    private val loaded: BulkTicketSaleSummaryScreenProps.WithEvents.Loaded,
    private val confirmButtonText: String,
    private val onNavigateToPendingScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val buttonProps = loaded.buttonProps

        // For any other button props variant, nothing happens, and that includes the submit
        // report.
        if (buttonProps is BulkTicketSaleSummaryButtonProps.EligibleToListTickets) {
            loaded.onPartiesConfirmListingDialogSubmit(confirmButtonText)

            buttonProps.onUserTappedListTickets()

            onNavigateToPendingScreen()
        }
    }
}
