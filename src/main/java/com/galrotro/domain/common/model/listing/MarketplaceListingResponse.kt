/*
 * Wraps the created or closed listing, of which only its optional id is read.
 */
package com.galrotro.domain.common.model.listing

import kotlinx.serialization.Serializable

/** The listing that the listings endpoint created or closed. */
@Serializable
data class MarketplaceListingResponse(
    val listing: Listing,
) {
    @Serializable
    data class Listing(val id: String? = null)
}
