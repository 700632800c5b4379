/*
 * Declares the callback that reports a sell-button click, with price per ticket, quantity, ticket
 * group and activity type required and every other field optional.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellButtonClickAction {
    /**
     * Overrides must leave out these null defaults and inherit them, so callers can pass just the
     * first four arguments.
     */
    fun onSellButtonClickAction(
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
    )
}
