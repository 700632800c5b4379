/*
 * Legacy listings response: listings may be null, categories default to empty, and a category's
 * listing_ids may be null.
 */
package com.galrotro.listing.model.response

import com.galrotro.listing.model.listing.LegacyListing

data class LegacyListingsResponse(
    val listings: List<LegacyListing>?,
    val categories: List<Category> = emptyList(),
) {
    /** A named group of listings (the category filter keeps the listings of every selected one). */
    @Suppress("PropertyName")
    data class Category(val name: String, val listing_ids: List<Long>?)
}
