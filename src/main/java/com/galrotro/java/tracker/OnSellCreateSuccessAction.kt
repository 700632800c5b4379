/*
 * Declares the callback that reports a created sell listing, where listingId is required, unlike
 * in the click report.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellCreateSuccessAction {
    /**
     * The optional displayValue and isSmartPricing fields appear only in this report, and
     * overrides inherit the null defaults.
     */
    fun onSellCreateSuccessAction(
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
    )
}
