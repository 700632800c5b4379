/*
 * Seat type checks for one listing against the SeatTypeGroup stored in
 * ListingFilters.adaSeatEnabled.
 */
package com.galrotro.listing.mapbox.event

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.listing.listings.SeatTypeMeta

object SeatTypesFilterer {
    /** With accessible subtypes enabled, only listings of one of those subtypes pass. */
    @JvmStatic
    fun passesAdaFilter(filter: ListingFilters, listing: Listing): Boolean {
        val enabled = filter.adaSeatEnabled.meta.filterIsInstance<SeatTypeMeta.Accessible>().filter { it.isEnabled }
        // With no subtype enabled, everything passes. Otherwise the listing's adaTypes must hold
        // one of the enabled subtypes: with subtype a enabled, a listing with null adaInfo fails
        // and one with adaTypes [a, b] passes.
        return enabled.isEmpty() || enabled.any { listing.adaInfo?.adaTypes?.contains(it.subtype) == true }
    }

    /** With the obstructed view entry enabled, seats with an obstructed view are left out. */
    @JvmStatic
    fun passesObstructedViewFilter(filter: ListingFilters, listing: Listing): Boolean =
        listing.obstructedView == null ||
            filter.adaSeatEnabled.meta.none { it is SeatTypeMeta.ObstructedView && it.isEnabled }
}
