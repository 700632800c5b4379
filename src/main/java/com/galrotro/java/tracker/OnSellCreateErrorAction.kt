/*
 * Declares the callback that reports a failed sell listing creation, with error code, price,
 * quantity and ticket group required.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

interface OnSellCreateErrorAction {
    /**
     * Overrides inherit these null defaults and must not restate them.
     */
    fun onSellCreateErrorAction(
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
    )
}
