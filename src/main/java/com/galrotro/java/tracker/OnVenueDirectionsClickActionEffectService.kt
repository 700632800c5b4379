/*
 * Wraps the injected directions callback in an oolong Effect, so an update function can return the
 * tracking call as a side effect instead of making it directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnVenueDirectionsClickActionEffectService @Inject constructor(
    private val actionCallback: OnVenueDirectionsClickAction,
) {

    fun <T> venueDirectionsClickEffect(
        venueId: Long,
        directionMethod: TsmEnumVenueDirectionsDirectionMethod? = null,
        uiOrigin: TsmEnumVenueDirectionsUiOrigin? = null,
    ): Effect<T> {
        // The callback runs only when the runtime executes this effect, not when the method is
        // called. The lambda never dispatches a message, which is why any T fits.
        return effect {
            actionCallback.onVenueDirectionsClickAction(
                venueId = venueId,
                directionMethod = directionMethod,
                uiOrigin = uiOrigin,
            )
        }
    }
}
