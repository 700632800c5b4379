/*
 * Lists every message the payout model reacts to: the results of the load and save effects, and
 * the user's actions on the entry screens.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.payouts.PayoutMethodResponse
import com.galrotro.domain.common.model.user.AuthUser

sealed interface PayoutMessage {
    /** The user's saved method for this country, or null when there is none yet. */
    data class ExistingPayoutMethodLoaded(val method: PayoutMethod?) : PayoutMessage

    /** The signed-in user, whose name fills the personal information. */
    data class AuthUserLoaded(val user: AuthUser?) : PayoutMessage

    data class UserSelectedEntityType(val entityType: PayoutMethodEntityType) : PayoutMessage

    /**
     * value is the raw text now in that input.
     */
    data class UserChangedInput(val input: PayoutInput, val value: String) : PayoutMessage

    data object UserTappedContinue : PayoutMessage

    data object UserTappedBack : PayoutMessage

    data object UserDismissedAttention : PayoutMessage

    /**
     * PayoutEffects.savePayoutMethod dispatches this once the add or edit succeeds and the store
     * refresh has finished.
     */
    data class PayoutMethodSaved(val response: PayoutMethodResponse) : PayoutMessage

    /**
     * Carries the same failure type that PayoutApiErrorHandler.handle takes.
     */
    data class PayoutMethodSaveFailed(val failure: GalroTroRestrictedApiFailureDomain.Failure) : PayoutMessage
}
