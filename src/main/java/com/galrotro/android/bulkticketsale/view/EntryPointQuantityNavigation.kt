/*
 * Listener that sends the navigation graph to the quantity preference screen and then reports
 * which preference section the user opened, tagged as the quantity item.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.java.tracker.TsmEnumSellItemItemType

/** Listener from the entry point, redirecting the user to modify the preference */
internal class EntryPointQuantityNavigation(
    private val navController: NavHostController,
    private val props: BulkPreferencesProps.Loaded,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = BulkTicketSalePreferencesDestination.Quantity.route)

        // Reported only after navigate returns; if the route is unknown to the graph, navigate
        // throws and no event is sent.
        props.onUserNavigatedToPreferenceSection(
            TsmEnumSellItemItemType.QUANTITY
        )
    }
}
