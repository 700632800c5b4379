/*
 * Declares the callback for tracking a user event. Only the event id is required; the descriptive,
 * list and ranking fields are optional.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnUserEventTrackAction {
    /**
     * eventId has no default, so every call must supply it. Omitted fields arrive as null, and
     * eventDatetimeLocal is passed as a String, not parsed.
     */
    public fun onUserEventTrackAction(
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
    )
}
