/*
 * Turns a sell show event into an Oolong effect. The method only captures its arguments; the
 * injected OnSellShowAction is called later, when the runtime runs the effect. No message is
 * dispatched, so T can be any message type the caller's program uses.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * The injected callback is the class's only state, so one instance can build any number of
 * effects.
 */
public class OnSellShowActionEffectService @Inject constructor(
    private val actionCallback: OnSellShowAction
) {
    /**
     * The parameters mirror OnSellShowAction one for one with the same null defaults, so an
     * argument omitted here reaches the callback as null.
     */
    public fun <T> sellShowEffect(
        countWithRecommendedPrice: Long? = null,
        countryCode: String? = null,
        currency: String? = null,
        eventId: Long? = null,
        numSteps: Long? = null,
        pageType: TsmEnumSellPageType? = null,
        payoutType: TsmEnumSellPayoutType? = null,
        performerId: Long? = null,
        pricePerTicket: BigDecimal? = null,
        quantity: Long? = null,
        quantityOfEvents: Long? = null,
        recommendedPrice: BigDecimal? = null,
        recommendedPriceMax: BigDecimal? = null,
        recommendedPriceMin: BigDecimal? = null,
        stepNumber: Long? = null,
        splitType: String? = null,
        ticketGroupId: String? = null,
        uiOrigin: TsmEnumSellUiOrigin? = null
    ): Effect<T> =
        effect {
            // Each argument is passed by name, so reordering either signature cannot swap
            // same-typed values such as recommendedPrice, recommendedPriceMin and
            // recommendedPriceMax.
            actionCallback.onSellShowAction(
              countWithRecommendedPrice = countWithRecommendedPrice,
              countryCode = countryCode,
              currency = currency,
              eventId = eventId,
              numSteps = numSteps,
              pageType = pageType,
              payoutType = payoutType,
              performerId = performerId,
              pricePerTicket = pricePerTicket,
              quantity = quantity,
              quantityOfEvents = quantityOfEvents,
              recommendedPrice = recommendedPrice,
              recommendedPriceMax = recommendedPriceMax,
              recommendedPriceMin = recommendedPriceMin,
              stepNumber = stepNumber,
              splitType = splitType,
              ticketGroupId = ticketGroupId,
              uiOrigin = uiOrigin,
            )
        }
}
