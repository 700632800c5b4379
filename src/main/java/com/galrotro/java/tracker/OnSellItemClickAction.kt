/*
 * Declares the sink for item clicks in the sell flow, which OnSellItemClickActionEffectService
 * calls.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * Callback for clicks on items within the Sell flow.
 */
interface OnSellItemClickAction {
  /**
   * itemType is the only required, non-null argument, so every click report names what was
   * clicked. The eighteen other fields default to null, and overrides cannot change those
   * defaults.
   */
  fun onSellItemClickAction(
    itemType: TsmEnumSellItemItemType,
    countryCode: String? = null,
    currency: String? = null,
    displayValue: TsmEnumSellItemDisplayValue? = null,
    eventId: Long? = null,
    listingId: String? = null,
    numSteps: Long? = null,
    pageType: TsmEnumSellItemPageType? = null,
    payoutType: TsmEnumSellItemPayoutType? = null,
    performerId: Long? = null,
    pricePerTicket: BigDecimal? = null,
    quantity: Long? = null,
    recommendedPrice: BigDecimal? = null,
    recommendedPriceMax: BigDecimal? = null,
    recommendedPriceMin: BigDecimal? = null,
    splitType: String? = null,
    stepNumber: Long? = null,
    ticketGroupId: String? = null,
    uiOrigin: TsmEnumSellItemUiOrigin? = null,
  )
}
