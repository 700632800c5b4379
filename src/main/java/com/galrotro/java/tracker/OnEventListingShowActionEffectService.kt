/*
 * Turns the listing-shown tracking call into an Oolong effect that update logic can return
 * alongside its new state. The method takes the same thirty-six parameters as
 * OnEventListingShowAction, with the same order and defaults. Its block only forwards them to the
 * injected callback. Nothing runs when the effect is built; the callback is invoked each time the
 * runtime executes the returned effect.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal
import javax.inject.Inject
import oolong.effect

public class OnEventListingShowActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingShowAction
) {
    /**
     * T only fits the effect to the caller's message type. The block never dispatches a message,
     * so T places no constraint on the values passed. Omitted optional arguments reach the
     * callback as null, not as values chosen here.
     */
    public fun <T> eventListingShowEffect(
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
    ) = effect<T> {
        // Every argument is forwarded positionally. The list must match the interface declaration
        // exactly, because adjacent parameters share types. Swapping hasMap and hasNotes, for
        // example, would still compile but would report wrong data.
        actionCallback.onEventListingShowAction(
            dq,
            eventId,
            hasMap,
            hasNotes,
            hasViewFromSeat,
            inventoryType,
            isEticket,
            isGa,
            listingId,
            marketApplePayEligible,
            marketName,
            promocodeEligible,
            quantity,
            totalPrice,
            userApplePayEligible,
            feeChoice,
            hasDealScore,
            hasDealScoreHidden,
            hasSeatInfo,
            numListings,
            marketGooglePayEligible,
            seatFeatureIds,
            sortType,
            userGooglePayEligible,
            eventDatetimeLocal,
            viewMode,
            isVerified,
            eventShortTitle,
            eventTaxonomyName,
            eventTitle,
            eventType,
            performerName,
            venueCity,
            venueName,
            venueState,
            viewType
        )
    }
}
