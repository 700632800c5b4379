package com.galrotro.android.bulkticketsale.view

import androidx.navigation.NavHostController
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType

internal class PayoutSelectedAction(
    private val navController: NavHostController,
    private val onUserSelectedPayout: (PrelistPayoutMethodType) -> Unit,
    private val payout: PrelistPayoutMethodType,
) : () -> Unit {
    /**
     * Returns to the entry point before passing on the choice, so the update lands on the entry
     * screen rather than the payout list.
     */
    override fun invoke() {
        // bring back to the entry point of preferences
        popBackToEntryPoint(navController)

        // now update select payout method
        onUserSelectedPayout(payout)
    }
}
