/*
 * Wraps the checkout-start tracking callback in an oolong effect, so update logic can return the
 * report as a value instead of calling the callback directly. The callback arrives through
 * constructor injection, and the effect hands each argument to it unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnCheckoutStartActionEffectService @Inject
    constructor(
        private val actionCallback: OnCheckoutStartAction,
    ) {
        // Generic in T so the effect fits any program's message type. Its lambda ignores the
        // dispatch function, so running it calls the callback once and sends no message back. The
        // call happens when the runtime runs the effect, not when this method returns. Arguments
        // are passed by name, so passing salesMode in a different position than it is declared
        // changes nothing.
        fun <T> checkoutStartEffect(
            checkoutApiVersion: String,
            clickId: Long,
            isAffirmEligible: Boolean,
            isDripPricing: Boolean,
            isSgo: Boolean,
            isBestAvailable: Boolean,
            numSteps: Long,
            eventId: Long? = null,
            salesMode: TsmEnumCheckoutSalesMode? = null,
            hasViewFromSeat: Boolean? = null,
            isPciCompliant: Boolean? = null,
            listingsDisplayOrientation: TsmEnumCheckoutListingsDisplayOrientation? = null,
            sortType: TsmEnumCheckoutSortType? = null,
        ) = effect<T> { _ ->
            actionCallback.onCheckoutStartAction(
                checkoutApiVersion = checkoutApiVersion,
                clickId = clickId,
                isAffirmEligible = isAffirmEligible,
                isDripPricing = isDripPricing,
                isSgo = isSgo,
                isBestAvailable = isBestAvailable,
                numSteps = numSteps,
                eventId = eventId,
                hasViewFromSeat = hasViewFromSeat,
                isPciCompliant = isPciCompliant,
                listingsDisplayOrientation = listingsDisplayOrientation,
                salesMode = salesMode,
                sortType = sortType,
            )
        }
    }
