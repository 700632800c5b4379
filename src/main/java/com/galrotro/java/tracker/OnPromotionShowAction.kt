/*
 * Declares the promotion-show callback. Only the promotion id is required; the fifteen other
 * details (ranks, list data, display type, origin) default to null.
 */
package com.galrotro.java.tracker

public interface OnPromotionShowAction {
  /**
   * Its parameter list matches the promotion-click callback, so one set of values can feed both.
   */
  public fun onPromotionShowAction(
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
  )
}
