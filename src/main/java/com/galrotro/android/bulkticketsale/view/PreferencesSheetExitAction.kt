/*
 * Reads the route shown in the preferences nav graph, maps it to a tracking page type, reports
 * that through the loaded props' exit callback, then pops back to the entry point.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePreferencesDestination
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType

/**
 * Handles popping the Preference Nav controller to the entry point, and
 * invoking the lambda that gets called when a user exits a preference section.
 */
class PreferencesSheetExitAction(
    private val preferencesNavController: NavHostController,
    private val props: BulkTicketSaleProps,
) {
    suspend operator fun invoke() {
        // The route is read before popping, because popping changes the current destination.
        val currentSubDestination = preferencesNavController.currentDestination?.route

        // Quantity and Seats both log as QUANTITY, while any other route, or a null one, logs
        // nothing but still pops.
        val sectionToLog = when (currentSubDestination) {
            BulkTicketSalePreferencesDestination.Quantity.route,
            BulkTicketSalePreferencesDestination.Seats.route,
            -> TsmEnumSellPreferencePageType.QUANTITY

            BulkTicketSalePreferencesDestination.Splits.route -> TsmEnumSellPreferencePageType.SPLITS
            BulkTicketSalePreferencesDestination.Payout.route -> TsmEnumSellPreferencePageType.UPDATE_PAYOUT_METHOD
            else -> null
        }

        // The callback is skipped when the preferences props are not loaded.
        sectionToLog?.let { props.preferencesProps.loadedOrNull()?.onUserExitedPreferenceSection?.invoke(it) }

        // With inclusive = false the entry point stays on the stack, and saveState = false drops
        // the popped screens' state.
        preferencesNavController.popBackStack(
            route = BulkTicketSalePreferencesDestination.EntryPoint.route,
            inclusive = false,
            saveState = false
        )
    }
}
