/*
 * Adapts the venue click callback to an effect. The injected callback is held for the service's
 * lifetime. venueClickEffect captures its sixteen arguments in a closure that calls the callback
 * once each time the effect is run.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.effect

class OnVenueClickActionEffectService @Inject constructor(
    private val actionCallback: OnVenueClickAction,
) {
    /**
     * uiOrigin has no default, so callers must always supply it. T is free because the block
     * dispatches nothing.
     */
    fun <T> venueClickEffect(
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
    ) = effect<T> {
        // Arguments are forwarded by name. absoluteRank, relativeRank, parentRank and
        // maxItemsInView are all Long?, so positional passing could swap them silently.
        actionCallback.onVenueClickAction(
            venueId = venueId,
            uiOrigin = uiOrigin,
            query = query,
            score = score,
            absoluteRank = absoluteRank,
            relativeRank = relativeRank,
            parentRank = parentRank,
            maxItemsInView = maxItemsInView,
            itemStyleType = itemStyleType,
            listStyleType = listStyleType,
            listId = listId,
            listKey = listKey,
            listTitle = listTitle,
            autocompleteRequestId = autocompleteRequestId,
            isRecentSearch = isRecentSearch,
            passType = passType,
        )
    }
}
