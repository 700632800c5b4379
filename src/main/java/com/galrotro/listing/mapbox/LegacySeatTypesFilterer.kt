/*
 * Legacy seat type checks for one listing. Each check lets every listing pass unless its entry is
 * enabled in the filter's seatTypes, and a missing entry counts as disabled.
 */
package com.galrotro.listing.mapbox

import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacySeatTypeMeta

/**
 * Stateless; JvmStatic lets Java call the checks without going through INSTANCE.
 */
object LegacySeatTypesFilterer {
    /** With the accessible entry enabled only accessible seats pass. */
    @JvmStatic
    fun passesAdaFilter(filter: LegacyListingFilters, listing: LegacyListing): Boolean =
        listing.isAda || !filter.seatTypes.isEnabled(LegacySeatTypeMeta.Type.ADA)

    /** With the obstructed view entry enabled, seats with an obstructed view are left out. */
    @JvmStatic
    fun passesObstructedViewFilter(filter: LegacyListingFilters, listing: LegacyListing): Boolean =
        !listing.isObstructedView || !filter.seatTypes.isEnabled(LegacySeatTypeMeta.Type.OBSTRUCTED_VIEW)
}
