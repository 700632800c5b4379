package com.galrotro.listing.mapbox.event

import com.galrotro.android.api.listings.model.PillData
import com.galrotro.domain.common.model.event.ListingSortMethod
import com.galrotro.listing.helper.PricingOption
import com.galrotro.listing.listings.PackageViewModel
import com.galrotro.listing.listings.SeatTypeGroup
import com.galrotro.listing.model.listing.CurrentMinMaxExpectedValue
import com.galrotro.listing.model.listing.CurrentMinMaxPrice

/** Immutable filter state of an event's listings; sort and pricing option have no defaults. */
data class ListingFilters(
    val sortMethod: ListingSortMethod,
    val pricingOption: PricingOption,
    val packageViewModels: Set<PackageViewModel> = emptySet(),
    val adaSeatEnabled: SeatTypeGroup = SeatTypeGroup(emptySet()),
    /** 0 when no ticket quantity is chosen. */
    val numTickets: Long = 0L,
    val eTickets: Boolean = false,
    val prices: CurrentMinMaxPrice = CurrentMinMaxPrice(),
    val expectedValues: CurrentMinMaxExpectedValue = CurrentMinMaxExpectedValue(),
    val collectionTypes: Set<PillData.Collection> = emptySet(),
    val isPrimaryOnly: Boolean = false,
    val promoCodeEligibleOnly: Boolean = false,
)
