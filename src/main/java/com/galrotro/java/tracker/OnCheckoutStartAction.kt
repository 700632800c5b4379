/*
 * Callback for the start of checkout. It requires seven values, including clickId, which the
 * section callbacks leave optional; the other six default to null for callers.
 */
package com.galrotro.java.tracker

interface OnCheckoutStartAction {
    fun onCheckoutStartAction(checkoutApiVersion: String, clickId: Long, isAffirmEligible: Boolean, isDripPricing: Boolean, isSgo: Boolean, isBestAvailable: Boolean, numSteps: Long, eventId: Long? = null, salesMode: TsmEnumCheckoutSalesMode? = null, hasViewFromSeat: Boolean? = null, isPciCompliant: Boolean? = null, listingsDisplayOrientation: TsmEnumCheckoutListingsDisplayOrientation? = null, sortType: TsmEnumCheckoutSortType? = null)
}
