/*
 * Declares the callback for a venue click. Unlike the other venue callbacks here, uiOrigin is
 * required and typed TsmEnumVenueUiOrigin. The fourteen search, rank and list fields default to
 * null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnVenueClickAction {
    public fun onVenueClickAction(
        venueId: Long,
        uiOrigin: TsmEnumVenueUiOrigin,
        query: String? = null,
        score: BigDecimal? = null,
        absoluteRank: Long? = null,
        relativeRank: Long? = null,
        parentRank: Long? = null,
        maxItemsInView: Long? = null,
        itemStyleType: String? = null,
        listStyleType: String? = null,
        listId: String? = null,
        listKey: String? = null,
        listTitle: String? = null,
        autocompleteRequestId: String? = null,
        isRecentSearch: Boolean? = null,
        passType: String? = null
    )
}
