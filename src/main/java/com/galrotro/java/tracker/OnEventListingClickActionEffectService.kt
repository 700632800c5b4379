/*
 * Wraps the listing-click tracking call in an Oolong effect, so update logic can return tracking
 * as data instead of calling the tracker directly. When the effect runs, the injected
 * OnEventListingClickAction receives every argument unchanged and in the same order.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnEventListingClickActionEffectService @Inject constructor(
    private val actionCallback: OnEventListingClickAction
) {
    /**
     * The six trailing nullable parameters default to null and are passed on as null. Calling this
     * method invokes nothing; the callback fires only when the runtime executes the returned
     * effect.
     */
    public fun <T> eventListingClickEffect(
        displayPrice: Long,
        eventId: Long,
        eventIndicatesResales: Boolean,
        hasVfs: Boolean,
        hasSeatDetails: Boolean,
        inventoryType: TsmEnumEventListingInventoryType,
        isPrimary: Boolean,
        listingsDisplayOrientation: TsmEnumEventListingListingsDisplayOrientation,
        listingId: String,
        uiOrigin: TsmEnumEventListingUiOrigin? = null,
        absoluteRank: Long? = null,
        numListings: Long? = null,
        row: String? = null,
        section: String? = null,
        salesMode: TsmEnumEventListingSalesMode? = null
    ) = effect<T> {
        // Arguments are passed by position. Reordering the interface parameters would silently
        // swap same-typed values, such as the three Booleans.
        actionCallback.onEventListingClickAction(
            displayPrice,
            eventId,
            eventIndicatesResales,
            hasVfs,
            hasSeatDetails,
            inventoryType,
            isPrimary,
            listingsDisplayOrientation,
            listingId,
            uiOrigin,
            absoluteRank,
            numListings,
            row,
            section,
            salesMode
        )
    }
}
