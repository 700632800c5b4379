/*
 * Wraps the venue track callback in an effect. Calling userVenueTrackEffect does nothing yet; the
 * callback fires with its three arguments only when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnUserVenueTrackActionEffectService @Inject constructor(
    private val actionCallback: OnUserVenueTrackAction,
) {
    fun <T> userVenueTrackEffect(
        venueId: Long,
        uiOrigin: TsmEnumUserVenueUiOrigin? = null,
        interactionMethod: TsmEnumUserVenueInteractionMethod? = null
    ) = effect<T> {
        actionCallback.onUserVenueTrackAction(
            venueId = venueId,
            uiOrigin = uiOrigin,
            interactionMethod = interactionMethod,
        )
    }
}
