/*
 * Decides which listings pass the user's filters and the order they are shown in. filter joins a
 * chain of per-field checks with &&, and the boolean and quantity checks let every listing through
 * when their option is off. listingsComparator turns a sort method into an OrderedComparator,
 * where later comparators only break ties left by earlier ones. sort applies that comparator to
 * each emitted list on a worker scheduler. Prices for filtering and sorting both come from the
 * given PricingHelper.
 */
package com.galrotro.listing.helper

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.mapbox.event.ListingFilters
import com.galrotro.listing.mapbox.event.SeatTypesFilterer
import io.reactivex.FlowableTransformer
import io.reactivex.Scheduler
import java.io.Serializable

object ListingsComparatorsAndFiltering {

    /**
     * Orders by ascending price, then higher deal score, then ascending groupRank. It is a factory
     * because the price comparator needs the caller's PricingHelper.
     */
    val PRICE_COMPARATOR_FACTORY: (aipHelper: PricingHelper) -> Comparator<Listing> = { aipHelper -> OrderedComparator(
        ListingPriceComparator(aipHelper),
        ListingDealScoreComparator,
        ListingGroupRankComparator
    ) }

    /**
     * Deal score leads, with price and then groupRank breaking ties.
     */
    val DEAL_SCORE_COMPARATOR_FACTORY: (aipHelper: PricingHelper) -> Comparator<Listing> = { aipHelper -> OrderedComparator(
        ListingDealScoreComparator,
        ListingPriceComparator(aipHelper),
        ListingGroupRankComparator
    ) }

    val BEST_SEAT_COMPARATOR_FACTORY: (aipHelper: PricingHelper) -> Comparator<Listing> = { aipHelper -> OrderedComparator(
        ListingBestSeatComparator,
        ListingPriceComparator(aipHelper),
        ListingGroupRankComparator
    ) }

    fun filter(aipHelper: PricingHelper, filter: ListingFilters, listing: Listing): Boolean {
        // && stops at the first failing check, so a listing that fails the ticket quantity check
        // never has its price looked up.
        return passesTicketQuantityFilter(filter, listing) &&
            passesPriceFilter(aipHelper, filter, listing) &&
            passesDealQualityFilter(filter, listing) &&
            passesEticketOnlyFilter(filter, listing) &&
            passesPrimaryFilter(filter, listing) &&
            passesPromoCodeOnlyFilter(filter, listing) &&
            passesAccessibleOnlyFilter(filter, listing) &&
            passesObstructedViewFilter(filter, listing) &&
            passesPriceTypeFilter(filter, listing) &&
            passesTenPlusTicketQuantityFilter(filter, listing) &&
            passesCollectionFilter(filter, listing)
    }

    private fun passesEticketOnlyFilter(filter: ListingFilters, listing: Listing): Boolean {
        // The listing is restricted only when eTickets is set.
        return listing.isEticket || !filter.eTickets
    }

    fun passesPriceFilter(aipHelper: PricingHelper, filter: ListingFilters, listing: Listing)
        = filter.prices.withinMinMax(aipHelper.getListingPrice(listing))

    fun passesPrimaryFilter(filter: ListingFilters, listing: Listing)
        = when {
            !filter.isPrimaryOnly -> true
            else -> listing.market.characteristics.isPrimary
        }

    private fun passesDealQualityFilter(filter: ListingFilters, listing: Listing)
        = filter.expectedValues.withinMinMax(listing.dealQuality.expectedValue)

    private fun passesTicketQuantityFilter(filter: ListingFilters, listing: Listing): Boolean {
        return when {
            // A numTickets of zero or less means no quantity was chosen. Otherwise the listing's
            // splits must contain that exact count: 4 passes for splits [2, 4], but 3 does not.
            filter.numTickets <= 0 -> true
            else -> listing.splits.contains(filter.numTickets)
        }
    }

    private fun passesTenPlusTicketQuantityFilter(filter: ListingFilters, listing: Listing): Boolean {
        // Fails only when exactly 10 tickets are requested and the listing has fewer, for example
        // quantity 8.
        return !(filter.numTickets == 10L && listing.quantity < 10)
    }

    private fun passesPromoCodeOnlyFilter(filter: ListingFilters, listing: Listing): Boolean {
        return listing.eligibleForPromo || !filter.promoCodeEligibleOnly
    }

    private fun passesAccessibleOnlyFilter(filter: ListingFilters, listing: Listing): Boolean {
        return SeatTypesFilterer.passesAdaFilter(filter, listing)
    }

    private fun passesObstructedViewFilter(filter: ListingFilters, listing: Listing): Boolean {
        return SeatTypesFilterer.passesObstructedViewFilter(filter, listing)
    }

    private fun passesPriceTypeFilter(filter: ListingFilters, listing: Listing): Boolean {
        return PriceTypeFilterer.passesPriceTypeFilter(filter, listing)
    }

    // Passes when no collection is selected or the listing belongs to at least one selected collection
    private fun passesCollectionFilter(filter: ListingFilters, listing: Listing): Boolean {
        return filter.collectionTypes.isEmpty() || filter.collectionTypes.any { collection ->
            listing.collections.any { it.collectionId == collection.collectionId }
        }
    }

    fun listingsComparator(sortMethod: ListingSortMethod, pricingHelper: PricingHelper): Comparator<Listing> {
        // Any method other than price or best seat falls back to deal score ordering.
        return when (sortMethod) {
            ListingSortMethod.SORT_BY_PRICE -> PRICE_COMPARATOR_FACTORY(pricingHelper)
            ListingSortMethod.SORT_BY_BEST_SEAT -> BEST_SEAT_COMPARATOR_FACTORY(pricingHelper)
            else -> DEAL_SCORE_COMPARATOR_FACTORY(pricingHelper)
        }
    }

    fun sort(comparator: Comparator<Listing>, workScheduler: Scheduler, publishScheduler: Scheduler) = FlowableTransformer<List<Listing>, List<Listing>> { upstream ->
        val sortListings: (List<Listing>) -> List<Listing> = { listings -> listings.sortedWith(comparator) }
        // Sorting runs on workScheduler because map follows the first observeOn.
        // onBackpressureLatest keeps only the newest list when a stage falls behind.
        // distinctUntilChanged drops a sorted list that equals the previous one. Results are
        // delivered on publishScheduler.
        upstream
            .observeOn(workScheduler)
            .onBackpressureLatest()
            .map(sortListings)
            .distinctUntilChanged()
            .onBackpressureLatest()
            .observeOn(publishScheduler)
    }

    private object ListingGroupRankComparator : Comparator<Listing>, Serializable {
        /**
         * As the final tie-breaker, the lower groupRank comes first.
         */
        override fun compare(firstListing: Listing, secondListing: Listing): Int {
            return firstListing.groupRank.compareTo(secondListing.groupRank)
        }
    }

    private object ListingBestSeatComparator : Comparator<Listing> {
        override fun compare(firstListing: Listing, secondListing: Listing): Int {
            // A compareTo result of 1 becomes -1 and any other nonzero result becomes 1. For
            // results of -1, 0 or 1, this puts the larger expectedValue first.
            val compareValue = firstListing.dealQuality.expectedValue.compareTo(secondListing.dealQuality.expectedValue)
                .let { if (it == 0) 0 else if (it == 1) -1 else 1 }

            return when (compareValue) {
                0 -> 0
                else -> compareValue
            }
        }
    }

    private object ListingDealScoreComparator : Comparator<Listing> {
        override fun compare(firstListing: Listing, secondListing: Listing): Int {
            // The same inversion is applied to dealQuality.absolute, so the higher absolute score
            // sorts first.
            val compareValue = firstListing.dealQuality.absolute.compareTo(secondListing.dealQuality.absolute).let { if (it == 0) 0 else if (it == 1) -1 else 1 }
            return when (compareValue) {
                0 -> 0
                else -> compareValue
            }
        }
    }

    private class ListingPriceComparator(private val aipHelper: PricingHelper) : Comparator<Listing> {

        /**
         * Sorts ascending by the helper's price, and calls the helper for both listings on every
         * comparison.
         */
        override fun compare(firstListing: Listing, secondListing: Listing): Int {
            val firstPrice = aipHelper.getListingPrice(firstListing)
            val secondPrice = aipHelper.getListingPrice(secondListing)

            return firstPrice.compareTo(secondPrice)
        }
    }

    private class OrderedComparator<T>(private vararg val comparators: Comparator<T>)
        : Comparator<T> {

        /**
         * Returns the first nonzero result in constructor order. It returns 0 only when every
         * comparator ties or none was given.
         */
        override fun compare(o1: T, o2: T): Int {
            comparators.forEach { it ->
                it.compare(o1, o2).let { if (it != 0) {
                    return it
                } }
            }

            return 0
        }
    }
}
