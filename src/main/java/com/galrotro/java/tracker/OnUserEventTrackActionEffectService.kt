/*
 * Builds an Oolong effect that, when the runtime runs it, reports a tracked event to the injected
 * OnUserEventTrackAction. Building the effect calls nothing, and the effect dispatches no message
 * back.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserEventTrackActionEffectService @Inject constructor(
    private val actionCallback: OnUserEventTrackAction
) {
    /**
     * eventId stays required here as well, so it cannot be left out. Every other parameter copies
     * the interface's null default, and T is free because no message of that type is produced.
     */
    public fun <T> userEventTrackEffect(
        eventId: Long,
        eventTitle: String? = null,
        eventShortTitle: String? = null,
        eventType: String? = null,
        eventTaxonomyName: String? = null,
        eventDatetimeLocal: String? = null,
        performerName: String? = null,
        venueName: String? = null,
        venueCity: String? = null,
        venueState: String? = null,
        uiOrigin: TsmEnumUserEventUiOrigin? = null,
        interactionMethod: TsmEnumUserEventInteractionMethod? = null,
        listContentId: Long? = null,
        rank: Long? = null,
        score: BigDecimal? = null,
        hasPhoto: Boolean? = null,
        lowestPrice: BigDecimal? = null,
        listId: String? = null
    ): Effect<T> =
        effect {
            // All eighteen values are forwarded by name without change. Any parameter added to the
            // interface must also be added to this method and to this call, or it stays at its
            // default.
            actionCallback.onUserEventTrackAction(
              eventId = eventId,
              eventTitle = eventTitle,
              eventShortTitle = eventShortTitle,
              eventType = eventType,
              eventTaxonomyName = eventTaxonomyName,
              eventDatetimeLocal = eventDatetimeLocal,
              performerName = performerName,
              venueName = venueName,
              venueCity = venueCity,
              venueState = venueState,
              uiOrigin = uiOrigin,
              interactionMethod = interactionMethod,
              listContentId = listContentId,
              rank = rank,
              score = score,
              hasPhoto = hasPhoto,
              lowestPrice = lowestPrice,
              listId = listId,
            )
        }
}
