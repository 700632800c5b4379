/*
 * Checks one listing against the package filter by finding the entry for its priceType.
 */
package com.galrotro.listing.helper

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.listing.mapbox.event.ListingFilters

object PriceTypeFilterer {
    /** As [LegacyPriceTypeFilterer]: with nothing enabled only Prime packages and listings outside the packages pass. */
    @JvmStatic
    fun passesPriceTypeFilter(filter: ListingFilters, listing: Listing): Boolean {
        val packages = filter.packageViewModels
        // With no package entries at all, the filter is off.
        if (packages.isEmpty()) return true

        val match = packages.firstOrNull { it.listingsPackage == listing.priceType }
        val filterIsEmpty = packages.none { it.isEnabled }

        // With no entry enabled, a listing in the Prime package passes and one in any other
        // package fails. Once any entry is enabled, only listings of an enabled package pass, and
        // a listing with no matching entry fails.
        return if (match != null) {
            if (filterIsEmpty) {
                match.listingsPackage.packagePriceType == ListingsPackage.PackagePriceType.Prime
            } else {
                match.isEnabled
            }
        } else {
            filterIsEmpty
        }
    }
}
