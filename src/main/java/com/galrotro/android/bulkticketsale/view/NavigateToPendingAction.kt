package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination

/**
 * Navigate to the pending destination.
 */
internal class NavigateToPendingAction(
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * Built per call so the pop options use this controller's current graph id.
     */
    override fun invoke() {
        // Navigate to pending and clear the back stack.
        navController.navigate(
            route = BulkTicketSaleDestination.Pending.route,
            builder = PopToPendingBuilder(navController),
        )
    }
}
