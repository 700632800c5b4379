/*
 * Forwards the dialog-shown event to the loaded props. It changes no shared state and makes no
 * other call.
 */
package com.galrotro.android.bulkticketsale.view

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal class FooterPartiesConfirmationShown(
    private val loaded: BulkTicketSaleSummaryScreenProps.WithEvents.Loaded
) : () -> Unit {
    override fun invoke() {
        loaded.onPartiesConfirmListingDialogShown()
    }
}
