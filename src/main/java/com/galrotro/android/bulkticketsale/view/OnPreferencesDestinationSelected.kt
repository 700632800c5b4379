/*
 * Turns a selected preferences destination into a non-suspending callback. Each call launches a
 * coroutine in the given scope that shows the bottom sheet and then navigates the sheet's
 * controller to that destination.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Given a selected destination for bulk ticket sale preferences,
 * launch the sheet and navigate.
 */
internal class OnPreferencesDestinationSelected(
    private val coroutineScope: CoroutineScope,
    private val preferencesBottomSheetState: ModalBottomSheetState,
    private val preferencesNavController: NavHostController,
) : (BulkTicketSalePreferencesDestination) -> Unit {
    override fun invoke(destination: BulkTicketSalePreferencesDestination) {
        // The callback cannot suspend, so the suspending sheet display runs in a new coroutine and
        // invoke returns before the sheet is shown.
        coroutineScope.launch {
            ShowPreferencesSheetAction(
                preferencesBottomSheetState,
                preferencesNavController,
                destination,
            ).run()
        }
    }
}
