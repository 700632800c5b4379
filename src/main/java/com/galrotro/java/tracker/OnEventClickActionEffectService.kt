/*
 * Wraps the event-click tracking callback in an oolong Effect, so update logic can ask for the
 * tracking call by returning a value instead of making the call itself. When the runtime runs the
 * effect, the injected OnEventClickAction receives every argument unchanged. Calling
 * eventClickEffect by itself only builds the effect and captures the argument values.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * EffectService which calls [effect]
 * and it executes [OnEventClickAction].[onEventClickAction]
 */
public class OnEventClickActionEffectService @Inject constructor(private val actionCallback: OnEventClickAction) {

    /**
     * @return
     * [OnEventClickAction.onEventClickAction]
     */
    public fun <T> eventClickEffect(
        eventId: Long,
        uiOrigin: TsmEnumEventUiOrigin,
        hasPhoto: Boolean,
        pageViewId: String? = null,
        query: String? = null,
        score: BigDecimal? = null,
        lowestPrice: BigDecimal? = null,
        absoluteRank: Long? = null,
        relativeRank: Long? = null,
        parentRank: Long? = null,
        maxItemsInView: Long? = null,
        itemStyleType: String? = null,
        listStyleType: String? = null,
        listId: String? = null,
        listKey: String? = null,
        listTitle: String? = null,
        performerId: Long? = null,
        autocompleteRequestId: String? = null,
        isRecentSearch: Boolean? = null,
    ): Effect<T> = effect {
        // Arguments are passed by name because many neighbouring parameters share a type, such as
        // the four rank and count Longs and the five list Strings, so a positional slip would
        // still compile. Nulls from the defaults are forwarded as null. No message is dispatched,
        // which lets T be any type.
        actionCallback.onEventClickAction(
            eventId = eventId,
            uiOrigin = uiOrigin,
            hasPhoto = hasPhoto,
            pageViewId = pageViewId,
            query = query,
            score = score,
            lowestPrice = lowestPrice,
            absoluteRank = absoluteRank,
            relativeRank = relativeRank,
            parentRank = parentRank,
            maxItemsInView = maxItemsInView,
            itemStyleType = itemStyleType,
            listStyleType = listStyleType,
            listId = listId,
            listKey = listKey,
            listTitle = listTitle,
            performerId = performerId,
            autocompleteRequestId = autocompleteRequestId,
            isRecentSearch = isRecentSearch,
        )
    }
}
