/*
 * Legacy package filter entries, identified by title and price type.
 */
package com.galrotro.listing.model.listing

/** One entry of the package (price type) filter. */
data class LegacyPackageMeta(
    val title: String?,
    val packagePriceType: LegacyListing.LegacyPackagePriceType,
    val enabled: Boolean,
) {
    /** The same entry, whatever its enabled state. */
    fun isSameAs(other: LegacyPackageMeta): Boolean =
        title == other.title && packagePriceType == other.packagePriceType
}

/**
 * Data class equality includes enabled, so the controllers match entries with isSameAs instead.
 */
data class LegacyPackageMetaGroup(val meta: Set<LegacyPackageMeta>)
