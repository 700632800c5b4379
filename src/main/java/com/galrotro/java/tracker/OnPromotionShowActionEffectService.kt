/*
 * Turns a promotion being shown into an oolong Effect whose body calls the injected show callback,
 * so nothing is reported until the effect is run. The service keeps no state besides that
 * callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnPromotionShowActionEffectService @Inject constructor(
  private val actionCallback: OnPromotionShowAction,
) {
  /**
   * T is free because the effect never dispatches.
   */
  public fun <T> promotionShowEffect(
    promotionId: Long,
    eventId: Long? = null,
    performerId: Long? = null,
    rank: Long? = null,
    linkUrl: String? = null,
    absoluteRank: Long? = null,
    relativeRank: Long? = null,
    parentRank: Long? = null,
    maxItemsInView: Long? = null,
    itemStyleType: String? = null,
    listStyleType: String? = null,
    listId: String? = null,
    listKey: String? = null,
    listTitle: String? = null,
    displayType: TsmEnumPromotionDisplayType? = null,
    uiOrigin: TsmEnumPromotionUiOrigin? = null,
  ): Effect<T> = effect {
    // The arguments are passed by position, so this order must follow the interface whenever
    // either one changes.
    actionCallback.onPromotionShowAction(promotionId, eventId, performerId, rank, linkUrl,
        absoluteRank, relativeRank, parentRank, maxItemsInView, itemStyleType, listStyleType, listId,
        listKey, listTitle, displayType, uiOrigin)
  }
}
