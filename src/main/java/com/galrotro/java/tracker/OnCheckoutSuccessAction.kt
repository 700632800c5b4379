/*
 * Declares the contract for reporting a completed checkout. Twelve required values describe the
 * order, the event and payment eligibility. Every other value is nullable and defaults to null
 * when the caller does not know it.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * OnCheckoutSuccessActionEffectService receives an instance of this interface through its
 * constructor and calls it only from inside the effect it builds.
 */
interface OnCheckoutSuccessAction {
    /**
     * Kotlin forbids overriding implementations from restating these defaults; they inherit them,
     * so callers may omit any nullable argument. pricePerTicket and totalPrice are BigDecimal,
     * which keeps decimal amounts exact rather than rounding them as binary floating point would.
     */
    fun onCheckoutSuccessAction(
        checkoutApiVersion: String,
        deliveryMethod: String,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        orderId: String,
        userApplePayEligible: Boolean,
        userPurchaseId: Long,
        clickId: Long? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        feeChoice: TsmEnumCheckoutFeeChoice? = null,
        hasDealScore: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        hasPriceTypes: Boolean? = null,
        isDripPricing: Boolean? = null,
        listingsDisplayOrientation: TsmEnumCheckoutListingsDisplayOrientation? = null,
        marketGooglePayEligible: Boolean? = null,
        paymentMethodToken: String? = null,
        paymentType: TsmEnumCheckoutPaymentType? = null,
        performerId: Long? = null,
        performerName: String? = null,
        performerType: String? = null,
        pricePerTicket: BigDecimal? = null,
        promocodeId: String? = null,
        promocodeType: TsmEnumCheckoutPromocodeType? = null,
        quantity: Long? = null,
        sortType: TsmEnumCheckoutSortType? = null,
        totalPrice: BigDecimal? = null,
        userGooglePayEligible: Boolean? = null,
        venueId: Long? = null,
        venueConfigId: Long? = null,
        venueName: String? = null,
        viewType: TsmEnumCheckoutViewType? = null,
        hasViewFromSeat: Boolean? = null,
    )
}
