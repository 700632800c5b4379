/*
 * Shows the preferences bottom sheet, then navigates the sheet's own nav controller to the chosen
 * destination's route.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination

/**
 * Display the sheet and navigate to the desired content.
 */
internal class ShowPreferencesSheetAction(
    private val preferencesBottomSheetState: ModalBottomSheetState,
    private val preferencesNavController: NavHostController,
    private val destination: BulkTicketSalePreferencesDestination,
) {
    suspend fun run() {
        preferencesBottomSheetState.show()
        // Reached only after the suspending show() returns, so navigation follows the sheet's
        // opening.
        preferencesNavController.navigate(destination.route)
    }
}
