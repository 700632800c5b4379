/*
 * Carries everything the payout entry screen receives in one Parcelable Args.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcelable
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.sales.PrelistOutstandingRequirements
import kotlinx.parcelize.Parcelize

/** Entry of a payout method (bank, personal and business details) before the seller can be paid. */
data class PayoutNavDestination(val args: Args) : SharedDestination {
    /**
     * Every field must stay a type Parcelize can write, such as a Parcelable, an enum, a list of
     * them or a primitive, or the build fails. The two nullable fields may be left null.
     */
    @Parcelize
    data class Args(
        val countries: List<PayoutBankSupportedCountry>,
        val countryCode: PayoutCountry,
        val entityType: PayoutMethodEntityType,
        val isEditing: Boolean,
        val isFromOnboarding: Boolean,
        val outstandingRequirements: PrelistOutstandingRequirements?,
        val origin: PayoutUiOrigin,
        val localPayoutType: PayoutMethodFundingType?,
    ) : Parcelable
}
