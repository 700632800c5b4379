/*
 * Wraps payout save tracking in Oolong effects so that reduce stays pure. Each effect hands the
 * model, and for failures the API failure, to a one-off tracker object. Each also ignores
 * dispatch, so tracking never sends a message back.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.java.tracker.ActionTracker
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/** Analytics of the payout method entry: whether saving the method worked. */
class TrackerEffects @Inject constructor(
    val actionTracker: ActionTracker,
) {
    fun trackPayoutUpdateSuccess(model: PayoutModel): Effect<PayoutMessage> = effect { _ ->
        TrackerEffectsTrackPayoutUpdateSuccess(model, this@TrackerEffects).track()
    }

    fun trackPayoutUpdateFailure(
        model: PayoutModel,
        failure: GalroTroRestrictedApiFailureDomain.Failure,
    ): Effect<PayoutMessage> = effect { _ ->
        TrackerEffectsTrackPayoutUpdateFailure(model, failure, this@TrackerEffects).track()
    }
}
