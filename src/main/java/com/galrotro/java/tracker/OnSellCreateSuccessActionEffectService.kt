/*
 * Wraps a sell-create success report in an oolong effect, so an update function can return it
 * instead of reporting directly. When the effect runs, the injected OnSellCreateSuccessAction
 * receives every argument unchanged, matched by name. The four listing fields are required; the
 * rest default to null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnSellCreateSuccessActionEffectService @Inject constructor(
  private val actionCallback: OnSellCreateSuccessAction
) {

  /**
   * The block never dispatches a message, so T can be any message type the caller's program uses.
   * The arguments are captured when this method is called, but the callback fires only when the
   * runtime executes the effect.
   */
  fun <T> sellCreateSuccessEffect(
    listingId: String,
    pricePerTicket: BigDecimal,
    quantity: Long,
    ticketGroupId: String,
    currency: String? = null,
    displayValue: TsmEnumSellCreateDisplayValue? = null,
    domainSlug: String? = null,
    eventId: Long? = null,
    isSmartPricing: Boolean? = null,
    marketName: String? = null,
    numSteps: Long? = null,
    payoutType: TsmEnumSellCreatePayoutType? = null,
    performerId: Long? = null,
    recommendedPrice: BigDecimal? = null,
    splitType: String? = null,
    uiOrigin: TsmEnumSellCreateUiOrigin? = null,
    viewMode: TsmEnumSellCreateViewMode? = null
  ) =
    effect<T> {
      actionCallback.onSellCreateSuccessAction(
        listingId = listingId,
        pricePerTicket = pricePerTicket,
        quantity = quantity,
        ticketGroupId = ticketGroupId,
        currency = currency,
        displayValue = displayValue,
        domainSlug = domainSlug,
        eventId = eventId,
        isSmartPricing = isSmartPricing,
        marketName = marketName,
        numSteps = numSteps,
        payoutType = payoutType,
        performerId = performerId,
        recommendedPrice = recommendedPrice,
        splitType = splitType,
        uiOrigin = uiOrigin,
        viewMode = viewMode
      )
    }
}
