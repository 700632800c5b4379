/*
 * Turns a venue-shown tracking call into an oolong Effect, so it runs as a side effect of an
 * update rather than inline. Every argument is forwarded unchanged to the injected callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnVenueShowActionEffectService @Inject constructor(
    private val actionCallback: OnVenueShowAction,
) {

    fun <T> venueShowEffect(
        venueId: Long,
        totalEvents: Long,
        venueName: String? = null,
        venueCity: String? = null,
        venueState: String? = null,
        pageType: String? = null,
    ): Effect<T> {
        // Nothing is tracked until the effect runs. No message is dispatched, so the effect can be
        // typed for any message type T.
        return effect {
            actionCallback.onVenueShowAction(
                venueId = venueId,
                totalEvents = totalEvents,
                venueName = venueName,
                venueCity = venueCity,
                venueState = venueState,
                pageType = pageType,
            )
        }
    }
}
