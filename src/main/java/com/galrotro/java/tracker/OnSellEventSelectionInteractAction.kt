/*
 * Declares the sink for sell event-selection interactions, which
 * OnSellEventSelectionInteractActionEffectService calls from inside an effect.
 */
package com.galrotro.java.tracker

/**
 * Callback for user interactions with the Sell flow event selection.
 */
interface OnSellEventSelectionInteractAction {
  /**
   * Every parameter is nullable and defaults to null, so callers pass only what they know; Kotlin
   * forbids overrides from redeclaring these defaults.
   */
  fun onSellEventSelectionInteractAction(
    countryCode: String? = null,
    currency: String? = null,
    eventId: Long? = null,
    itemType: TsmEnumSellEventSelectionItemType? = null,
    numSteps: Long? = null,
    pageType: TsmEnumSellEventSelectionPageType? = null,
    payoutType: TsmEnumSellEventSelectionPayoutType? = null,
    seats: String? = null,
    stepNumber: Long? = null,
    quantity: Long? = null,
    quantityOfEvents: Long? = null,
    splitType: String? = null,
    ticketGroupId: String? = null,
    totalResults: Long? = null,
    uiOrigin: TsmEnumSellEventSelectionUiOrigin? = null,
  )
}
