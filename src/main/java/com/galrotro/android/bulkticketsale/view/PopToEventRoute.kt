/*
 * Acts as a no-argument callback that pops the back stack to the event route.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleDestination

internal class PopToEventRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // inclusive = false keeps the event entry itself on top.
        navController.popBackStack(
            route = BulkTicketSaleDestination.Event.route,
            inclusive = false,
        )
    }
}
