/*
 * Declares the untrack callback: a required event id plus the track callback's optional origin,
 * interaction and ranking fields.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnUserEventUntrackAction {
    public fun onUserEventUntrackAction(
        eventId: Long,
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
