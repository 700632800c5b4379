/*
 * Contract for holding listing filter state and exposing each setting as an Observable stream,
 * along with set and update methods that change it. Callers can read the combined filters() or
 * single fields, push changes through the setters, and get back sorted or filtered listings.
 * Sorting is a transformer composed into a Flowable of listing lists, while filtering comes as its
 * own Observable.
 */
package com.galrotro.listing

import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.helper.LegacyListingFilters
import com.galrotro.listing.helper.PricingOption
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import com.galrotro.listing.model.listing.LegacyListing
import com.galrotro.listing.model.listing.LegacyPackageMeta
import com.galrotro.listing.model.listing.LegacyPackageMetaGroup
import com.galrotro.listing.model.listing.LegacySeatTypeGroup
import com.galrotro.listing.model.listing.LegacySeatTypeMeta
import com.galrotro.listing.model.response.LegacyListingsResponse

import io.reactivex.FlowableTransformer
import io.reactivex.Observable

interface LegacyListingFiltersController {

    fun filters(): Observable<LegacyListingFilters>
    fun isPrimaryOnly(): Observable<Boolean>
    fun setPrimaryOnly(isPrimaryOnly: Boolean)
    fun currentSort(): Observable<ListingSortMethod>
    fun numTickets(): Observable<Int>
    fun eTickets(): Observable<Boolean>
    fun promoCodeEligibleOnly(): Observable<Boolean>
    fun packages(): Observable<LegacyPackageMetaGroup>
    fun seatTypes(): Observable<LegacySeatTypeGroup>
    fun prices(): Observable<CurrentMinMaxPrice>
    /**
     * Returns a plain value right away, unlike the other reads, which are all streams.
     */
    fun hasChangedSort(): Boolean

    fun pricingOption(): Observable<PricingOption>
    fun setPricingOption(pricing: PricingOption)

    /**
     * Returned as a FlowableTransformer so the ordering can be composed into an existing Flowable
     * chain with compose().
     */
    fun sort(): FlowableTransformer<List<LegacyListing>, List<LegacyListing>>
    fun setSort(sortMethod: ListingSortMethod)

    // Filter
    fun filteredListings(): Observable<List<LegacyListing>>
    fun setNumTickets(numTickets: Int)
    fun setEtickets(etickets: Boolean)
    fun setPromoCodeEligibleOnly(promoCode: Boolean)
    /**
     * Takes one package, while updatePackages takes a whole set at once.
     */
    fun updatePackage(packageMeta: LegacyPackageMeta)
    fun updatePackages(packageMetas: Set<LegacyPackageMeta>)
    fun updateSeatType(seatTypeMeta: LegacySeatTypeMeta)
    fun setPrices(currentMinMaxPrice: CurrentMinMaxPrice)
    /**
     * Returns every filter to its starting state through the implementation.
     */
    fun reset()

    fun setCategories(categories: List<LegacyListingsResponse.Category>)
}
