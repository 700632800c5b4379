/*
 * Moves the navigation host to the listings results screen once the results props turn Displayed,
 * and does nothing while they are in any other state.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleResultsScreenProps

internal fun navigateToListingsResults(
    props: BulkTicketSaleProps,
    navController: NavHostController,
) {
    if (props.resultsScreenProps is BulkTicketSaleResultsScreenProps.Displayed) {
        val currentDestination = navController.currentDestination?.route
        // Skipping the call when results are already on screen keeps repeated calls with the same
        // Displayed props from rebuilding the results entry.
        if (currentDestination != BulkTicketSaleDestination.ListingsResults.route) {
            // Clear the whole back stack, including the graph's own entry.
            navController.navigate(BulkTicketSaleDestination.ListingsResults.route) {
                // Back from the results screen therefore leaves the flow instead of returning to
                // earlier steps.
                popUpTo(navController.graph.id) {
                    inclusive = true
                }
            }
        }
    }
}
