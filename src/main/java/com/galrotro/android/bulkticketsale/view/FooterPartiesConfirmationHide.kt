/*
 * Reports a dismissal through onPartiesConfirmListingDialogDismiss on the loaded props. It then
 * sets the shared confirmation flag back to false.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.runtime.MutableState

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSummaryScreenProps

internal class FooterPartiesConfirmationHide(
    private val loaded: BulkTicketSaleSummaryScreenProps.WithEvents.Loaded,
    private val showPartiesConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        loaded.onPartiesConfirmListingDialogDismiss()
        showPartiesConfirmation.value = false
    }
}
