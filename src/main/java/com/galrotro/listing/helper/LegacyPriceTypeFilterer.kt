/*
 * Matches a listing's package metadata against the filter's package entries to decide whether it
 * passes the price-type filter. An empty entry list lets every listing through.
 */
package com.galrotro.listing.helper

import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.toPackageMeta
import kotlin.jvm.JvmStatic

object LegacyPriceTypeFilterer {
    @JvmStatic
    fun passesPriceTypeFilter(filter: LegacyListingFilters, listing: LegacyListing): Boolean {
        val packageMeta = filter.packages.meta
        if (packageMeta.isEmpty()) return true

        val match = packageMeta.firstOrNull { it.isSameAs(listing.toPackageMeta()) }
        val filterIsEmpty = packageMeta.none { it.enabled }
        
        // With no entry enabled, an unmatched listing passes and a matched one passes only if it
        // is PRIME. Otherwise the matching entry must be enabled.
        return if (match != null) {
            if (filterIsEmpty) {
                match.packagePriceType == LegacyListing.LegacyPackagePriceType.PRIME
            } else {
                match.enabled
            }
        } else {
            filterIsEmpty
        }
    }
}
