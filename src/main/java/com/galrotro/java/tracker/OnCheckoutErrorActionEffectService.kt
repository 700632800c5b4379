/*
 * Wraps a checkout-error report in an Oolong effect. Running the effect hands all thirty-four
 * values, unchanged, to the injected callback. The effect never dispatches a message back to the
 * update loop.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

import javax.inject.Inject

import oolong.Effect
import oolong.effect

class OnCheckoutErrorActionEffectService @Inject constructor(
  private val actionCallback: OnCheckoutErrorAction
) {
    /**
     * Building the Effect reports nothing; the callback runs only when Oolong runs the effect. T
     * stays free because the block never dispatches, so the effect fits any message type. Nine
     * values are required, and the other twenty-five are forwarded as null unless given.
     */
    fun <T> checkoutErrorEffect(checkoutApiVersion: String, errorCode: Long, errorMessage: String, hasMap: Boolean, isEticket: Boolean, isGa: Boolean, marketApplePayEligible: Boolean, marketName: String, userApplePayEligible: Boolean, clickId: Long? = null, deliveryMethod: String? = null, errorCategory: TsmEnumCheckoutErrorCategory? = null, eventId: Long? = null, eventTitle: String? = null, eventType: String? = null, feeChoice: TsmEnumCheckoutFeeChoice? = null, hasDealScore: Boolean? = null, hasSeatInfo: Boolean? = null, hasPriceTypes: Boolean? = null, isPciCompliant: Boolean? = null, marketGooglePayEligible: Boolean? = null, paymentMethodToken: String? = null, paymentType: TsmEnumCheckoutPaymentType? = null, performerId: Long? = null, performerName: String? = null, performerType: String? = null, pricePerTicket: BigDecimal? = null, promocodeId: String? = null, promocodeType: TsmEnumCheckoutPromocodeType? = null, quantity: Long? = null, totalPrice: BigDecimal? = null, userGooglePayEligible: Boolean? = null, venueId: Long? = null, venueName: String? = null): Effect<T> = effect {
      // Arguments are positional, so this list must follow the callback's parameter order;
      // swapping two of the same type, such as two Longs, would still compile.
      actionCallback.onCheckoutErrorAction(checkoutApiVersion, errorCode, errorMessage, hasMap, isEticket, isGa, marketApplePayEligible, marketName, userApplePayEligible, clickId, deliveryMethod, errorCategory, eventId, eventTitle, eventType, feeChoice, hasDealScore, hasSeatInfo, hasPriceTypes, isPciCompliant, marketGooglePayEligible, paymentMethodToken, paymentType, performerId, performerName, performerType, pricePerTicket, promocodeId, promocodeType, quantity, totalPrice, userGooglePayEligible, venueId, venueName)
    }
}
