package com.galrotro.java.tracker

/**
 * Callback for impressions of items within the Sell flow.
 */
interface OnSellItemShowAction {
  /**
   * Unlike the click callback, this takes only the required itemType.
   */
  fun onSellItemShowAction(
    itemType: TsmEnumSellItemItemType,
  )
}
