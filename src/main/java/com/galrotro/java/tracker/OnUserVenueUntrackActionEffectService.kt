/*
 * Wraps the untrack callback in an effect, so the call waits until the effect runs. The effect
 * never dispatches a message, and nulls pass through unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnUserVenueUntrackActionEffectService @Inject constructor(
    private val actionCallback: OnUserVenueUntrackAction,
) {
    fun <T> userVenueUntrackEffect(
        venueId: Long,
        uiOrigin: TsmEnumUserVenueUiOrigin? = null,
        interactionMethod: TsmEnumUserVenueInteractionMethod? = null
    ) = effect<T> {
        actionCallback.onUserVenueUntrackAction(
            venueId = venueId,
            uiOrigin = uiOrigin,
            interactionMethod = interactionMethod,
        )
    }
}
