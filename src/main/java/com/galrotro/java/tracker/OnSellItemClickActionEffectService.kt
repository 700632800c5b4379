/*
 * Builds an oolong effect that reports a sell-flow item click through the injected
 * OnSellItemClickAction. Callers must supply itemType, and all other values are optional and
 * passed through unchanged. This includes the three BigDecimal price fields, which are not
 * compared here, so a recommendedPriceMin of 50 with a recommendedPriceMax of 40 reaches the
 * callback exactly as given.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnSellItemClickActionEffectService @Inject constructor(
  private val actionCallback: OnSellItemClickAction
) {

  /**
   * Calling this only builds the effect, and the callback runs when the effect is executed. Since
   * the block never dispatches, T is unconstrained.
   */
  fun <T> sellItemClickEffect(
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
    uiOrigin: TsmEnumSellItemUiOrigin? = null
  ) =
    effect<T> {
      // Arguments are matched by name, so their order here need not follow the interface.
      actionCallback.onSellItemClickAction(
        itemType = itemType,
        countryCode = countryCode,
        currency = currency,
        displayValue = displayValue,
        eventId = eventId,
        listingId = listingId,
        numSteps = numSteps,
        pageType = pageType,
        payoutType = payoutType,
        performerId = performerId,
        pricePerTicket = pricePerTicket,
        quantity = quantity,
        recommendedPrice = recommendedPrice,
        recommendedPriceMax = recommendedPriceMax,
        recommendedPriceMin = recommendedPriceMin,
        splitType = splitType,
        stepNumber = stepNumber,
        ticketGroupId = ticketGroupId,
        uiOrigin = uiOrigin
      )
    }
}
