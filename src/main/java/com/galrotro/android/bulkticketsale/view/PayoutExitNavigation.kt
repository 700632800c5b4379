/*
 * Listener for leaving the payout screen: pops the top back stack entry, then reports that the
 * user exited the payout method update page.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.android.bulkticketsale.presentation.props.BulkPreferencesProps
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType

/** Listener when user exits the payout screen */
internal class PayoutExitNavigation(
    private val navController: NavHostController,
    private val props: BulkPreferencesProps.Loaded,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()

        // Sent even when popBackStack had nothing to pop, because its Boolean result is ignored.
        props.onUserExitedPreferenceSection(
            TsmEnumSellPreferencePageType.UPDATE_PAYOUT_METHOD
        )
    }
}
