/*
 * Dismiss handler for the parties confirmation dialog. It first reports the dismissal to the
 * loaded props, then clears the shared flag that FooterButtonConfig sets.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal class FooterPartiesConfirmationDismiss(
    private val loaded: BulkTicketSaleSummaryScreenProps.WithEvents.Loaded,
    private val showPartiesConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        loaded.onPartiesConfirmListingDialogDismiss()
        showPartiesConfirmation.value = false
    }
}
