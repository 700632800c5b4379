package com.galrotro.listing.model.listing

import com.galrotro.listing.model.response.LegacyListingsResponse

/** A listings response with the package and seat type filter entries found in it. */
data class LegacyListingsResponseMeta(
    val response: LegacyListingsResponse,
    val packages: LegacyPackageMetaGroup,
    val seatTypes: LegacySeatTypeGroup,
    val isPrimaryFilterDefaultedOn: Boolean,
)
