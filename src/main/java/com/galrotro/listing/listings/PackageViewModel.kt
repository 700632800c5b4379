package com.galrotro.listing.listings

import com.galrotro.android.api.listings.model.ListingsPackage

/** One entry of the package (price type) filter. */
data class PackageViewModel(val listingsPackage: ListingsPackage, val isEnabled: Boolean)
