/*
 * Decides whether a listing passes a set of filters and builds comparators that order listings.
 * The filter method joins the separate checks, and the price check reads prices through
 * PricingHelper. listingsComparator turns a sort method into a comparator. The deal-score and
 * best-seat comparators break ties by price, and the price comparator breaks ties by group rank.
 * sort wraps a comparator in an RxJava transformer that sorts each emitted list off the publishing
 * thread.
 */
package com.galrotro.listing.helper

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.mapbox.LegacySeatTypesFilterer
import com.galrotro.listing.model.listing.LegacyListing
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import java.io.Serializable
import kotlin.jvm.JvmStatic

object LegacyListingsComparatorsAndFiltering {
    /**
     * filter listing based on [LegacyListingFilters]
     */
    @JvmStatic
    fun filter(
        aipHelper: PricingHelper,
        filter: LegacyListingFilters,
        listing: LegacyListing,
    ): Boolean {
        // The checks are joined with &&, so evaluation stops at the first false and the later
        // checks, including the price lookup, are skipped.
        return passesTicketQuantityFilter(filter, listing) &&
            passesEticketOnlyFilter(filter, listing) &&
            passesPromoCodeOnlyFilter(filter, listing) &&
            passesAccessibleOnlyFilter(filter, listing) &&
            passesObstructedViewFilter(filter, listing) &&
            passesPrimaryFilter(filter, listing) &&
            passesPriceFilter(aipHelper, filter, listing) &&
            passesPriceTypeFilter(filter, listing) &&
            passesTenPlusTicketQuantityFilter(filter, listing) &&
            passesCategoryFilter(filter, listing)
    }

    private fun passesCategoryFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        // Every selected category must include this listing's id, and a category with null
        // listing_ids rejects it. With no categories, all returns true and nothing is rejected.
        return filter.categories.all {
            it.listing_ids?.contains(listing.id) ?: false
        }
    }

    /**
     * The listing passes if it is an e-ticket or eTickets is false, so only an eTickets value
     * other than false restricts the result.
     */
    internal fun passesEticketOnlyFilter(filter: LegacyListingFilters, listing: LegacyListing) =
        listing.isEticket || filter.eTickets == false

    fun passesPriceFilter(
        aipHelper: PricingHelper,
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        // The same helper call prices listings in LegacyListingPriceComparator.
        val price = aipHelper.getLegacyListingPrice(listing)
        return filter.prices.withinMinMax(price)
    }

    internal fun passesTicketQuantityFilter(filter: LegacyListingFilters, listing: LegacyListing) =
        if (filter.tickets > 0) listing.splits!!.contains(filter.tickets) else true

    internal fun passesTenPlusTicketQuantityFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ) = if (filter.tickets == 10) listing.quantity >= 10 else true

    private fun passesPromoCodeOnlyFilter(filter: LegacyListingFilters, listing: LegacyListing) =
        listing.eligibleForPromo || filter.promoCode == false

    internal fun passesAccessibleOnlyFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        return LegacySeatTypesFilterer.passesAdaFilter(filter, listing)
    }

    internal fun passesObstructedViewFilter(
        filter: LegacyListingFilters,
        listing: LegacyListing
    ): Boolean {
        return LegacySeatTypesFilterer.passesObstructedViewFilter(filter, listing)
    }

    internal fun passesPrimaryFilter(filter: LegacyListingFilters, listing: LegacyListing): Boolean {
        return when {
            // A null market or null characteristics counts as not primary, so primaryOnly rejects
            // such listings.
            filter.primaryOnly -> listing.market?.characteristics?.isPrimary == true
            else -> true
        }
    }
    
    private fun passesPriceTypeFilter(filter: LegacyListingFilters, listing: LegacyListing): Boolean {
        return LegacyPriceTypeFilterer.passesPriceTypeFilter(filter, listing)
    }

    /**
     * listing sorting comparator
     */
    val LEGACY_PRICE_COMPARATOR_FACTORY: (PricingHelper) -> Comparator<LegacyListing> =
        { aipHelper: PricingHelper -> LegacyListingPriceComparator(aipHelper) }

    val LEGACY_DEAL_SCORE_COMPARATOR_FACTORY: (PricingHelper) -> Comparator<LegacyListing> =
        { aipHelper: PricingHelper -> LegacyListingDealScoreComparator(aipHelper) }

    val LEGACY_BEST_SEAT_COMPARATOR_FACTORY: (PricingHelper) -> Comparator<LegacyListing> =
        { aipHelper: PricingHelper -> LegacyListingBestSeatComparator(aipHelper) }

    private val GROUP_RANK_COMPARATOR: ListingGroupRankComparator = ListingGroupRankComparator()

    fun listingsComparator(
        sortMethod: ListingSortMethod,
        pricingHelper: PricingHelper
    ): Comparator<LegacyListing> {
        // Every method other than price and best seat, deal score included, gets the deal-score
        // comparator.
        return when (sortMethod) {
            ListingSortMethod.SORT_BY_PRICE ->
                LEGACY_PRICE_COMPARATOR_FACTORY(pricingHelper)
            ListingSortMethod.SORT_BY_BEST_SEAT ->
                LEGACY_BEST_SEAT_COMPARATOR_FACTORY(pricingHelper)
            else ->
                LEGACY_DEAL_SCORE_COMPARATOR_FACTORY(pricingHelper)
        }
    }

    @JvmStatic
    fun inverseComparator(
        sortMethod: ListingSortMethod,
        pricingHelper: PricingHelper
    ): Comparator<LegacyListing> {
        return listingsComparator(inverseSortingMethod(sortMethod), pricingHelper)
    }

    @JvmStatic
    fun inverseSortingMethod(sortMethod: ListingSortMethod) =
        when (sortMethod) {
            // Only price has a distinct inverse. Every other method, best seat included, maps to
            // price, so inverseComparator(SORT_BY_BEST_SEAT) returns the price comparator.
            ListingSortMethod.SORT_BY_PRICE -> ListingSortMethod.SORT_BY_DEAL_SCORE
            else -> ListingSortMethod.SORT_BY_PRICE
        }

    private class LegacyListingPriceComparator(
        private val aipHelper: PricingHelper
    ) : Comparator<LegacyListing> {
        override fun compare(firstListing: LegacyListing, secondListing: LegacyListing): Int {
            val firstPrice = aipHelper.getLegacyListingPrice(firstListing)
            val secondPrice = aipHelper.getLegacyListingPrice(secondListing)

            // The lower price sorts first. Equal prices fall back to ascending groupRank, which
            // must then be non-null on both listings.
            val result = firstPrice.compareTo(secondPrice)
            return if (result == 0) GROUP_RANK_COMPARATOR.compare(firstListing, secondListing) else result
        }
    }

    private class LegacyListingDealScoreComparator(
        aipHelper: PricingHelper
    ) : Comparator<LegacyListing> {
        private val backupPriceComparator: Comparator<LegacyListing> = LEGACY_PRICE_COMPARATOR_FACTORY(aipHelper)

        override fun compare(firstListing: LegacyListing, secondListing: LegacyListing): Int {
            // When the first listing's absolute value is greater, compareTo returns 1, which
            // becomes -1, so higher deal quality sorts first. Ties go to price and then to group
            // rank.
            return when (val result = firstListing.dealQuality.absolute.compareTo(secondListing.dealQuality.absolute)) {
                0 -> {
                    backupPriceComparator.compare(firstListing, secondListing)
                }
                else -> if (result == 1) -1 else 1
            }
        }
    }

    private class LegacyListingBestSeatComparator(
        aipHelper: PricingHelper
    ) : Comparator<LegacyListing> {
        private val backupPriceComparator: Comparator<LegacyListing> = LEGACY_PRICE_COMPARATOR_FACTORY(aipHelper)

        /**
         * This uses the same descending scheme as the deal-score comparator but on expectedValue.
         * Equal values fall back to price and then to group rank.
         */
        override fun compare(
            firstListing: LegacyListing,
            secondListing: LegacyListing
        ) = when (val result = firstListing.dealQuality.expectedValue.compareTo(secondListing.dealQuality.expectedValue)) {
            0 -> backupPriceComparator.compare(firstListing, secondListing)
            else -> if (result == 1) -1 else 1
        }
    }

    /**
     * comparator that takes two listing and compare them by their [LegacyListing.groupRank]
     */
    private class ListingGroupRankComparator : Comparator<LegacyListing>, Serializable {
        override fun compare(firstListing: LegacyListing, secondListing: LegacyListing): Int {
            return firstListing.groupRank!!.compareTo(secondListing.groupRank!!)
        }
    }

    fun sort(
        comparator: Comparator<LegacyListing>,
        workScheduler: Scheduler,
        publishScheduler: Scheduler
    ): FlowableTransformer<List<LegacyListing>, List<LegacyListing>> {
        // Each onBackpressureLatest keeps only the newest list while a downstream stage lags, so
        // stale lists are dropped rather than sorted or delivered late. distinctUntilChanged
        // suppresses a sorted list equal to the previous output.
        return FlowableTransformer { observable ->
            observable
                .onBackpressureLatest()
                .observeOn(workScheduler)
                .map { listings -> listings.sortedWith(comparator) }
                .distinctUntilChanged()
                .onBackpressureLatest()
                .observeOn(publishScheduler)
        }
    }
}
