/*
 * Chooses one message for each failure. Unauthorized gets the sign-in text. Otherwise the API's
 * own message is used when the failure carries one, and if it does not, a generic retry text.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.failure.tracePossibleCause
import javax.inject.Inject
import oolong.Effect

/** Turns a failed save into the message shown on the submit screen, and reports it. */
class PayoutApiErrorHandler @Inject constructor(
    private val trackerEffects: TrackerEffects,
) {
    fun handle(
        model: PayoutModel,
        failure: GalroTroRestrictedApiFailureDomain.Failure,
    ): Pair<PayoutModel, Effect<PayoutMessage>> {
        // Looks for an ApiDrivenErrorMessage through tracePossibleCause and takes its error
        // message. apiMessage is null when either step yields null.
        val apiMessage = (failure as DomainFailure)
            .tracePossibleCause<GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage>()?.error?.message
        val message = when {
            failure is GalroTroRestrictedApiFailureDomain.Failure.Unauthorized -> "Sign in again to save your payout method"
            apiMessage != null -> apiMessage
            else -> "Your payout method could not be saved. Try again."
        }
        // Clearing isSubmitting lets the user submit again. The tracker effect receives the model
        // as it was before this change.
        return model.copy(isSubmitting = false, needsAttention = message) to
            trackerEffects.trackPayoutUpdateFailure(model, failure)
    }
}
