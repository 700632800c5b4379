/*
 * Pairs a mutable pricingOption with price lookups for current and legacy listing models. Sorting
 * and filtering read prices through getListingPrice.
 */
package com.galrotro.listing.helper

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.listing.model.listing.LegacyListing
import java.math.BigDecimal

interface PricingHelper {
    var pricingOption: PricingOption
    fun getListingPrice(listing: Listing): BigDecimal
    fun getLegacyListingPrice(listing: LegacyListing): BigDecimal
    fun getGaListingPrice(listing: LegacyListing): BigDecimal
}
