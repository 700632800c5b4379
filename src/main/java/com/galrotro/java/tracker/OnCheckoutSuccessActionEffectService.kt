/*
 * Turns a checkout-success report into an oolong effect. Update logic calls checkoutSuccessEffect
 * with the order details and gets back an effect. Only when the runtime runs that effect is the
 * injected OnCheckoutSuccessAction invoked with the same values. Beyond that callback the class
 * keeps no state between calls, and the effect never dispatches a message. The parameter list
 * mirrors the interface's, null defaults included, so a value added to one must also be added to
 * the other and to the forwarding call.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

class OnCheckoutSuccessActionEffectService @Inject
    constructor(
        private val actionCallback: OnCheckoutSuccessAction,
    ) {
        // Generic in T because no message is produced, so the result fits any program's message
        // type. Defaults are restated here because every argument is forwarded by name, so the
        // interface's own defaults never apply. Anything the caller leaves out reaches the
        // callback as an explicit null. If the callback throws, the failure surfaces where the
        // runtime executes the effect, not at this call.
        fun <T> checkoutSuccessEffect(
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
        ) = effect<T> { _ ->
            actionCallback.onCheckoutSuccessAction(
                checkoutApiVersion = checkoutApiVersion,
                deliveryMethod = deliveryMethod,
                eventId = eventId,
                hasMap = hasMap,
                hasNotes = hasNotes,
                isGa = isGa,
                listingId = listingId,
                marketApplePayEligible = marketApplePayEligible,
                marketName = marketName,
                orderId = orderId,
                userApplePayEligible = userApplePayEligible,
                userPurchaseId = userPurchaseId,
                clickId = clickId,
                eventTitle = eventTitle,
                eventType = eventType,
                feeChoice = feeChoice,
                hasDealScore = hasDealScore,
                hasSeatInfo = hasSeatInfo,
                hasPriceTypes = hasPriceTypes,
                isDripPricing = isDripPricing,
                listingsDisplayOrientation = listingsDisplayOrientation,
                marketGooglePayEligible = marketGooglePayEligible,
                paymentMethodToken = paymentMethodToken,
                paymentType = paymentType,
                performerId = performerId,
                performerName = performerName,
                performerType = performerType,
                pricePerTicket = pricePerTicket,
                promocodeId = promocodeId,
                promocodeType = promocodeType,
                quantity = quantity,
                sortType = sortType,
                totalPrice = totalPrice,
                userGooglePayEligible = userGooglePayEligible,
                venueId = venueId,
                venueConfigId = venueConfigId,
                venueName = venueName,
                viewType = viewType,
                hasViewFromSeat = hasViewFromSeat,
            )
        }
    }
