/*
 * Click handler for the summary footer button. When the loaded props report a party, it only
 * raises the shared confirmation flag. Otherwise it lists the tickets and then navigates to the
 * pending screen.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryButtonProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal class FooterButtonConfig(
    private val props: BulkTicketSaleSummaryScreenProps,
    private val buttonProps: BulkTicketSaleSummaryButtonProps,
    private val onNavigateToPendingScreen: () -> Unit,
    private val showPartiesConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Listings with a party need an extra confirmation before they are submitted
        if (props.loadedOrNull()?.hasParty == true) {
            // Nothing is listed and no navigation happens on this path. Only the shared flag
            // changes here.
            showPartiesConfirmation.value = true
        } else {
            (buttonProps as BulkTicketSaleSummaryButtonProps.EligibleToListTickets).onUserTappedListTickets()

            // Navigation runs after onUserTappedListTickets has been called.
            onNavigateToPendingScreen()
        }
    }
}
