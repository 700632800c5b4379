/*
 * Immutable snapshot of every listing filter setting: quantity, delivery, price range, promo
 * eligibility, sort, pricing option, packages, seat types, categories and primary-only. The two
 * secondary constructors build a starting state from stored user preferences. Quantity, delivery,
 * price range and promo return to neutral values, while sort comes from the preferences and
 * pricing option comes from either the preferences or the all-in flag.
 */
package com.galrotro.listing.helper

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.response.LegacyListingsResponse
import com.galrotro.listing.util.EventUserPreferences

/**
 * sort, pricingOption, categories and primaryOnly have no defaults, so the primary constructor
 * must receive them explicitly.
 */
data class LegacyListingFilters(
    // Quantity
    val tickets: Int = 0,
    // Delivery
    val eTickets: Boolean = false,
    // Prices Range
    val prices: CurrentMinMaxPrice = CurrentMinMaxPrice(),
    // Promo Code Eligibility
    val promoCode: Boolean = false,
    // Sorting
    val sort: ListingSortMethod,
    // Pricing Option
    val pricingOption: PricingOption,
    // Packages
    val packages: LegacyPackageMetaGroup = LegacyPackageMetaGroup(emptySet()),
    // Seat Types
    val seatTypes: LegacySeatTypeGroup = LegacySeatTypeGroup(emptySet()),
    // Categories
    val categories: List<LegacyListingsResponse.Category>,
    val primaryOnly: Boolean,
) {
    /**
     * Delegates with allInPricingBeforeCheckout set to false, so pricing follows the stored
     * preference, and with no packages, seat types or categories.
     */
    constructor(eventUserPreferences: EventUserPreferences) : this(
        eventUserPreferences = eventUserPreferences,
        allInPricingBeforeCheckout = false,
        packages = LegacyPackageMetaGroup(emptySet()),
        seatTypes = LegacySeatTypeGroup(emptySet()),
        categories = emptyList(),
        primaryOnly = false,
    )

    constructor(
        eventUserPreferences: EventUserPreferences,
        allInPricingBeforeCheckout: Boolean,
        packages: LegacyPackageMetaGroup,
        seatTypes: LegacySeatTypeGroup,
        categories: List<LegacyListingsResponse.Category>,
        primaryOnly: Boolean,
    ) : this(
        tickets = LegacyListingFilters.ANY_TICKETS,
        eTickets = false,
        prices = CurrentMinMaxPrice(),
        promoCode = false,
        sort = eventUserPreferences.listingSortMethod,
        pricingOption = when {
            // The flag takes priority over the saved choice: passing true gives AIP even when the
            // preferences hold another option.
            allInPricingBeforeCheckout -> PricingOption.AIP
            else -> eventUserPreferences.pricingOption
        },
        packages = packages,
        seatTypes = seatTypes,
        categories = categories,
        primaryOnly = primaryOnly,
    )

    companion object {
        /** Magic number used to describe that the user hasn't applied any specific ticket quantity. */
        // TODO: rename this to `ANY` or similar
        const val ANY_TICKETS = 0
        const val MAX_FILTER_QUANTITY = 10
    }
}
