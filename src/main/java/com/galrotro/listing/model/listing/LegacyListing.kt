/*
 * Legacy listing model whose nested types describe the pricing kind, deal quality and market.
 * toPackageMeta turns a listing into a disabled package filter entry keyed by its title and price
 * type, so listings of the same package give equal entries.
 */
package com.galrotro.listing.model.listing

import java.math.BigDecimal

/** One listing of the legacy event listings response, with what the filters and sorts read. */
data class LegacyListing(
    val id: Long,
    val quantity: Int,
    val splits: List<Int>?,
    val price: BigDecimal,
    val priceWithFees: BigDecimal,
    val dealQuality: LegacyDealQuality,
    val groupRank: Int?,
    val market: LegacyMarket? = null,
    val isEticket: Boolean = false,
    val eligibleForPromo: Boolean = false,
    val isAda: Boolean = false,
    val isObstructedView: Boolean = false,
    val packageTitle: String? = null,
    val packagePriceType: LegacyPackagePriceType = LegacyPackagePriceType.STANDARD,
) {
    /** How a listing is priced: a plain ticket, a prime seat or a package with extras. */
    enum class LegacyPackagePriceType { STANDARD, PRIME, PACKAGE }

    /**
     * Deal quality in two numeric forms: absolute and expectedValue.
     */
    data class LegacyDealQuality(val absolute: Double, val expectedValue: Double)

    data class LegacyMarket(val name: String, val characteristics: Characteristics?) {
        /**
         * Characteristics is nullable on the market, so a check for a primary market must handle
         * its absence.
         */
        data class Characteristics(val isPrimary: Boolean)
    }
}

/** The price-type entry of the package filter that this listing falls under. */
fun LegacyListing.toPackageMeta(): LegacyPackageMeta =
    LegacyPackageMeta(title = packageTitle, packagePriceType = packagePriceType, enabled = false)
