/*
 * Turns a performer click into an effect that calls the injected callback with the same twenty
 * arguments. The service keeps no state beyond the callback, so one instance can build any number
 * of effects.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnPerformerClickActionEffectService
  @Inject
  constructor(
    private val actionCallback: OnPerformerClickAction
  ) {

    // Every argument is passed explicitly below, so these defaults decide what the callback gets
    // when a caller omits one. T only matches the effect to the caller's message type, because the
    // block dispatches nothing.
    fun <T> performerClickEffect(
    performerId: Long,
    uiOrigin: TsmEnumPerformerUiOrigin,
    hasPhoto: Boolean,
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
    totalEvents: Long? = null,
    autocompleteRequestId: String? = null,
    isRecentSearch: Boolean? = null,
    passType: String? = null,
    pageViewId: String? = null
  ) = effect<T> {
      // Named arguments keep the many same-typed Long and String values from being swapped if
      // either parameter list is reordered.
      actionCallback.onPerformerClickAction(
        performerId = performerId,
        uiOrigin = uiOrigin,
        hasPhoto = hasPhoto,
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
        totalEvents = totalEvents,
        autocompleteRequestId = autocompleteRequestId,
        isRecentSearch = isRecentSearch,
        passType = passType,
        pageViewId = pageViewId
      )
    }
  }
