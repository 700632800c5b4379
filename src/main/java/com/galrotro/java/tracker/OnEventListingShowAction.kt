/*
 * Declares the callback that receives a listing-shown tracking event. The first fifteen parameters
 * are required. The other twenty-one are nullable and default to null, so callers pass only the
 * fields they have.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnEventListingShowAction {
    /**
     * Kotlin does not let an overriding implementation redeclare default values, so these null
     * defaults hold for every call made through this interface type. Changing one here changes it
     * for all callers. The many adjacent Boolean and String parameters make positional calls easy
     * to misalign.
     */
    public fun onEventListingShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        hasViewFromSeat: Boolean,
        inventoryType: TsmEnumEventListingInventoryType,
        isEticket: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        promocodeEligible: Boolean,
        quantity: Long,
        totalPrice: BigDecimal,
        userApplePayEligible: Boolean,
        feeChoice: TsmEnumEventListingFeeChoice? = null,
        hasDealScore: Boolean? = null,
        hasDealScoreHidden: Boolean? = null,
        hasSeatInfo: Boolean? = null,
        numListings: Long? = null,
        marketGooglePayEligible: Boolean? = null,
        seatFeatureIds: String? = null,
        sortType: TsmEnumEventListingSortType? = null,
        userGooglePayEligible: Boolean? = null,
        eventDatetimeLocal: String? = null,
        viewMode: TsmEnumEventListingViewMode? = null,
        isVerified: Boolean? = null,
        eventShortTitle: String? = null,
        eventTaxonomyName: String? = null,
        eventTitle: String? = null,
        eventType: String? = null,
        performerName: String? = null,
        venueCity: String? = null,
        venueName: String? = null,
        venueState: String? = null,
        viewType: String? = null
    )
}
