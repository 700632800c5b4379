/*
 * Declares the reactive filter state of an event's listings. Each filter has an Observable getter
 * paired with a setter or update method. filters() gives all of them as one ListingFilters,
 * filteredListings() gives the listings to show, and reset() returns everything to its defaults.
 */
package com.galrotro.listing.listings

import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.android.api.listings.model.PillData
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.helper.PricingOption
import com.galrotro.listing.mapbox.event.ListingFilters
import com.galrotro.listing.model.listing.CurrentMinMaxExpectedValue
import com.galrotro.listing.model.listing.CurrentMinMaxPrice
import io.reactivex.FlowableTransformer
import io.reactivex.Observable

/** Source of an event's listing filter state; the getters follow the changes made through the setters. */
interface ListingFiltersController {

    fun filteredListings(): Observable<List<Listing>>
    fun filters(): Observable<ListingFilters>
    fun currentSort(): Observable<ListingSortMethod>
    fun setSort(sortMethod: ListingSortMethod)
    /**
     * Answers synchronously, unlike the Observable getters.
     */
    fun hasChangedSort(): Boolean
    /**
     * A transformer to apply with compose to a Flowable of listing lists, so sorting stays inside
     * the reactive chain.
     */
    fun sort(): FlowableTransformer<List<Listing>, List<Listing>>

    fun eTickets(): Observable<Boolean>
    fun setEtickets(etickets: Boolean)
    fun numTickets(): Observable<Long>
    /**
     * The same Long as ListingFilters.numTickets, where 0 means no quantity is chosen.
     */
    fun setNumTickets(numTickets: Long)
    fun pricingOption(): Observable<PricingOption>
    fun setPricingOption(pricing: PricingOption, setDefaultForUser: Boolean)
    fun prices(): Observable<CurrentMinMaxPrice>
    fun setPrices(currentMinMaxPrice: CurrentMinMaxPrice)
    fun expectedValues(): Observable<CurrentMinMaxExpectedValue>
    fun setExpectedValues(currentMinMaxExpectedValue: CurrentMinMaxExpectedValue)
    fun collections(): Observable<Set<PillData.Collection>>
    fun setCollections(collections: Set<PillData.Collection>)
    fun isPrimaryOnly(): Observable<Boolean>
    fun setPrimaryOnly(isPrimary: Boolean)
    fun promoCodeEligibleOnly(): Observable<Boolean>
    fun setPromoCodeEligibleOnly(promoCodeEligibleOnly: Boolean)

    fun seatTypes(): Observable<SeatTypeGroup>
    /**
     * Changes one seat type entry, while updateSeatTypes takes a whole SeatTypeGroup at once.
     */
    fun updateSeatType(seatTypeMeta: SeatTypeMeta)
    fun updateSeatTypes(seatTypeGroup: SeatTypeGroup)

    fun packages(): Observable<Set<PackageViewModel>>
    fun setPrime(primeEnabled: Boolean)
    /**
     * Changes one package entry. updatePackages takes several, and updatePackagesWithPriceTypes
     * addresses them by price type with a single selected value.
     */
    fun updatePackage(packageViewModel: PackageViewModel)
    fun updatePackages(packageViewModels: Set<PackageViewModel>)
    fun updatePackagesWithPriceTypes(types: Set<ListingsPackage.PackagePriceType>, selected: Boolean)

    /** Returns the filters to their defaults. */
    fun reset()
    fun isCustomized(): Observable<Boolean>
}
