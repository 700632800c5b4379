/*
 * Defers an OnSellCreateErrorAction report into an oolong Effect, capturing the arguments now and
 * calling the injected callback only when the runtime runs the effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnSellCreateErrorActionEffectService @Inject constructor(
    private val actionCallback: OnSellCreateErrorAction
) {
    /**
     * The effect never dispatches a message, so it can be typed to any T.
     */
    fun <T> sellCreateErrorEffect(
        errorCode: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        currency: String? = null,
        domainSlug: String? = null,
        errorMessage: String? = null,
        eventId: Long? = null,
        marketName: String? = null,
        numSteps: Long? = null,
        payoutType: TsmEnumSellCreatePayoutType? = null,
        performerId: Long? = null,
        recommendedPrice: BigDecimal? = null,
        splitType: String? = null,
        uiOrigin: TsmEnumSellCreateUiOrigin? = null,
        viewMode: TsmEnumSellCreateViewMode? = null
    ): Effect<T> =
        effect {
            // The order is positional, and errorMessage sits between domainSlug and eventId, so
            // moving it would shift String values silently.
            actionCallback.onSellCreateErrorAction(errorCode, pricePerTicket, quantity, ticketGroupId, currency, domainSlug, errorMessage, eventId, marketName, numSteps, payoutType, performerId, recommendedPrice, splitType, uiOrigin, viewMode)
        }
}
