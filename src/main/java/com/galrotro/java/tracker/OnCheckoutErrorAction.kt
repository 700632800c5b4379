/*
 * Declares the checkout-failure callback the host implements and registers with
 * AnalyticsCallbackProviderModule; OnCheckoutErrorActionEffectService receives it through its
 * constructor.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * Callback for a failed checkout. The first nine parameters are required; all others default to
 * null, so callers may pass only what they know.
 */
interface OnCheckoutErrorAction {
    /**
     * An override may not restate these defaults; Kotlin takes them from the interface, so Kotlin
     * callers can name just the optional values they have. Java sees no overloads and must pass
     * all thirty-four arguments. The nine required ones have non-null types, so a null here only
     * marks an optional value left unset.
     */
    fun onCheckoutErrorAction(
        checkoutApiVersion: String,
        errorCode: Long,
        errorMessage: String,
        hasMap: Boolean,
        isEticket: Boolean,
        isGa: Boolean,
        marketApplePayEligible: Boolean,
        marketName: String,
        userApplePayEligible: Boolean,
        clickId: Long? = null,
        deliveryMethod: String? = null,
        errorCategory: TsmEnumCheckoutErrorCategory? = null,
        eventId: Long? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        feeChoice: TsmEnumCheckoutFeeChoice? = null,
        hasDealScore: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        hasPriceTypes: Boolean? = null,
        isPciCompliant: Boolean? = null,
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
        totalPrice: BigDecimal? = null,
        userGooglePayEligible: Boolean? = null,
        venueId: Long? = null,
        venueName: String? = null,
    )
}
