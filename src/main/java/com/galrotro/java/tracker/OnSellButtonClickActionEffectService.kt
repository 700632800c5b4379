/*
 * Wraps a sell-button click report in an oolong Effect so that update logic can return it rather
 * than call the tracker itself. The injected OnSellButtonClickAction runs only when the runtime
 * executes the effect, using the arguments captured when the effect was built.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnSellButtonClickActionEffectService @Inject constructor(
    private val actionCallback: OnSellButtonClickAction
) {
    /**
     * T is free because the lambda never calls dispatch, so the effect fits any message type.
     */
    fun <T> sellButtonClickEffect(
        activityType: TsmEnumSellButtonActivityType,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        currency: String? = null,
        domainSlug: String? = null,
        eventId: Long? = null,
        listingId: String? = null,
        marketName: String? = null,
        numSteps: Long? = null,
        pageType: TsmEnumSellButtonPageType? = null,
        payoutType: TsmEnumSellButtonPayoutType? = null,
        performerId: Long? = null,
        recommendedPrice: BigDecimal? = null,
        splitType: String? = null,
        stepNumber: Long? = null,
        uiOrigin: TsmEnumSellButtonUiOrigin? = null,
        viewMode: TsmEnumSellButtonViewMode? = null
    ): Effect<T> =
        effect {
            // Arguments are passed by position; neighbouring parameters share types, so reordering
            // would still compile and mislabel data.
            actionCallback.onSellButtonClickAction(activityType, pricePerTicket, quantity, ticketGroupId, currency, domainSlug, eventId, listingId, marketName, numSteps, pageType, payoutType, performerId, recommendedPrice, splitType, stepNumber, uiOrigin, viewMode)
        }
}
