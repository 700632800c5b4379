/*
 * Declares the callback for a sell show event. Every field is nullable and defaults to null, so
 * callers name only the fields they know.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnSellShowAction {
    /**
     * Prices use BigDecimal, while counts, ids and step numbers use Long. An omitted argument
     * arrives as null, not as zero or an empty string.
     */
    public fun onSellShowAction(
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
    )
}
