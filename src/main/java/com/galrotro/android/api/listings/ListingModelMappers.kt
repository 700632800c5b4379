/*
 * Turns listing API models into domain models: deal scores, experiments, seat details, packages
 * and deal-quality buckets. The package and bucket lookups both scan enum entries and fall back,
 * to null or to UNKNOWN, when no value matches.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.ApiDealQuality
import com.galrotro.android.api.listings.model.ApiExperiment
import com.galrotro.android.api.listings.model.ApiListing
import com.galrotro.android.api.listings.model.ApiListingResponse
import com.galrotro.android.api.listings.model.ApiSeatDetails
import com.galrotro.android.api.listings.model.DealQuality
import com.galrotro.android.api.listings.model.DealQualityBucket
import com.galrotro.android.api.listings.model.Experiment
import com.galrotro.android.api.listings.model.ListingsPackage
import com.galrotro.android.api.listings.model.SeatDetail

/** A package price is not comparable with single seats, so packaged listings get no deal score. */
internal fun toDealQuality(dealQuality: ApiDealQuality, packageType: ListingsPackage?): DealQuality =
    if (packageType != null) {
        // Both values become zero whatever the API sent; for example, a score of 7.5 on a packaged
        // listing maps to absolute 0.0.
        DealQuality(absolute = 0.0, expectedValue = 0.0)
    } else {
        DealQuality(absolute = dealQuality.absolute, expectedValue = dealQuality.expectedValue)
    }

internal fun toExperiment(experiment: ApiExperiment) = Experiment(name = experiment.name, alternative = experiment.alternative)

/** The event's seat detail for an id a listing names, null when the event sent none. */
internal fun ApiListingResponse.seatDetail(id: Long): ApiSeatDetails? = seatDetails?.get(id.toString())

internal fun seatDetailMapper(details: ApiSeatDetails) = SeatDetail(
    title = details.title,
    description = details.description,
    iconUrl = details.iconUrl,
    priority = details.priority,
)

/** The listing's package, null for a plain listing or a package type this app does not know. */
internal fun ApiListing.toPackage(): ListingsPackage? =
    ListingsPackage.PackagePriceType.entries
        .firstOrNull { it.apiValue.equals(pricingPackageType, ignoreCase = true) }
        ?.let { ListingsPackage(packagePriceType = it, label = packagePriceTypeLabel, description = packageTypeDescription) }

@Suppress("DEPRECATION")
internal fun dealQualityBucketLongToDealQualityBucket(value: Long): DealQualityBucket =
    DealQualityBucket.entries.firstOrNull { it.apiValue == value } ?: DealQualityBucket.UNKNOWN
