/*
 * Converts a raw listings API response into the app's ListingsResponse model. It first builds
 * lookup tables: markets by name, eligible return policies by id, seat view URLs by seat type, and
 * collection pills by collection id. It then maps each API listing, resolving its market, return
 * policy, seat views and collections against those tables, and finally assembles the top-level
 * response from the mapped listings plus pass-through fields. Everything happens in one invoke
 * call with no shared state between calls. Inconsistent input (missing markets, an unknown
 * displayed policy id, absent map URI formats) throws rather than producing a partial result.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.AdaInfo
import com.galrotro.android.api.listings.model.ApiListingResponse
import com.galrotro.android.api.listings.model.ApiPillFilter
import com.galrotro.android.api.listings.model.EventSaleMode
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingMark
import com.galrotro.android.api.listings.model.ListingWarning
import com.galrotro.android.api.listings.model.ListingsResponse
import com.galrotro.android.api.listings.model.MapKey
import com.galrotro.android.api.listings.model.Market
import com.galrotro.android.api.listings.model.ObstructedViewInfo
import com.galrotro.android.api.listings.model.Pill
import com.galrotro.android.api.listings.model.PillData
import com.galrotro.android.api.listings.model.Pricing
import com.galrotro.android.api.listings.model.ReturnPolicy
import com.galrotro.android.api.listings.model.SeatInfo
import com.galrotro.android.api.listings.model.SeatLocation
import com.galrotro.android.api.listings.model.SeatViews
import com.galrotro.android.json.adapter.ModelMapper
import com.galrotro.android.json.ApiDateMapper
import com.galrotro.api.util.GalroTroApiDates
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

/**
 * Stateless singleton; because invoke is an operator, callers can apply the mapper like a
 * function, e.g. ListingResponseModelMapper(apiResponse).
 */
object ListingResponseModelMapper : ModelMapper<ApiListingResponse, ListingsResponse> {
    override operator fun invoke(from: ApiListingResponse): ListingsResponse {
        // A response with no listings may omit markets entirely; only a non-empty listing list
        // requires them, because each listing is later resolved to a Market.
        if (from.listings.isNotEmpty()) {
            // check throws IllegalStateException, so a null or empty markets list with at least
            // one listing aborts the whole mapping.
            check(!from.markets.isNullOrEmpty()) {
                "Markets shouldn't be empty if listings isn't empty"
            }
        }

        // Keyed by the market's name, the same string each listing carries in its market field;
        // with duplicate names associate keeps the last entry. prettySellerName is null when the
        // name has no entry in prettySellerNames.
        val markets = from.markets?.associate {
            it.name to Market(
                logos = it.logos,
                marketStatus = it.marketStatus,
                displayName = it.displayName,
                marketCode = it.name,
                rewardsId = it.id,
                characteristics = it.marketCharacteristics,
                customerServiceInfo = it.customerServiceInfo,
                prettySellerName = from.prettySellerNames[it.name]
            )
        }.orEmpty()

        // Only policies from this list are Eligible; a null list yields an empty map, so every id
        // lookup below then misses. Duplicate ids keep the last policy.
        val returnPolicies = from.returnPolicies?.associate {
            it.id to ReturnPolicy.Eligible(
                id = it.id,
                eligibleForReturnUntilUtc = ApiDateMapper.toDateUtc(it.eligibleForReturnUntilUtc),
                faqPageUrl = it.faqPageUrl,
                summaryDisplayTitle = it.summaryDisplayTitle,
                summaryDisplayBody = it.summaryDisplayBody,
                detailDisplayTitle = it.detailDisplayTitle,
                richDetailDisplayBody = it.richDetailDisplayBody,
            )
        }.orEmpty()

        // Precedence is: explicit displayed id, then ineligible text, then DontShow. An id that is
        // present but not in returnPolicies throws IllegalArgumentException and never falls back
        // to the text, e.g. id "p1" with policies only for "p2" fails even if returnIneligibleText
        // is set.
        val displayReturnPolicy: ReturnPolicy = if (from.displayReturnPolicyId != null) {
            requireNotNull(returnPolicies[from.displayReturnPolicyId]) {
                "Displayed return policy id must be in return policies list"
            }
        } else if (from.returnIneligibleText.isNotNullOrEmpty()) {
            // The non-null assertion relies on the isNotNullOrEmpty check in the condition just
            // above.
            ReturnPolicy.Ineligible(from.returnIneligibleText!!)
        } else {
            ReturnPolicy.DontShow
        }

        // Seatviews comes as a map of size -> seat_type -> urls (eg {"640": {"bowl": ...})
        val seatViews = from.seatviews.values.flatMap { it.keys }
            .distinct()
            .associateWith { type ->
                SeatViews(
                    thumbnailUrl = from.seatviews["640"]?.get(type),
                    highResUrl = from.seatviews["2048"]?.get(type),
                )
            }

        // A null pill list is treated as empty; pills whose kind maps to null are dropped by
        // mapNotNull.
        val eventPills = (from.pills ?: emptyList())
            .mapNotNull {
                // Each API pill kind selects a PillData variant; PriceRange keeps separate min/max
                // ranges with and without fees, SpatialCollection carries its own id, and Other
                // maps to null so it never reaches the UI pill list.
                val pillType = when (it) {
                    is ApiPillFilter.ExpectedValueRange -> PillData.ExpectedValueAdjustment(
                        min = it.metadata.minValue,
                        max = it.metadata.maxValue,
                    )

                    is ApiPillFilter.PriceRange -> PillData.PriceAdjustment(
                        withFees = PillData.PriceAdjustment.Range(
                            min = it.metadata.withFees.minValue,
                            max = it.metadata.withFees.maxValue,
                        ),
                        withoutFees = PillData.PriceAdjustment.Range(
                            min = it.metadata.withoutFees.minValue,
                            max = it.metadata.withoutFees.maxValue,
                        )
                    )

                    is ApiPillFilter.WithFees -> PillData.WithFeesOption
                    is ApiPillFilter.Prime -> PillData.PackageType.Prime
                    is ApiPillFilter.Prompt.Quantity -> PillData.QuantityPrompt
                    is ApiPillFilter.Prompt.Vip -> PillData.PackageType.Vip
                    is ApiPillFilter.Prompt.Bundle -> PillData.PackageType.Bundle
                    is ApiPillFilter.SpatialCollection -> PillData.Collection(it.id)
                    is ApiPillFilter.ShowOrHideResale -> PillData.ShowOrHideResale(it.metadata.defaultPrimaryOnly)
                    is ApiPillFilter.Accessibility -> PillData.Accessibility
                    is ApiPillFilter.AccessCode -> PillData.AccessCode

                    is ApiPillFilter.Other -> null
                }

                // Wraps the chosen data with the pill's id, label and icon; a null data skips the
                // pill entirely.
                pillType?.let { data ->
                    Pill(
                        id = it.id,
                        displayName = it.display,
                        iconUrl = it.iconUrl,
                        data = data,
                    )
                }
            }

        // Indexes only Collection pills by collectionId so listings can turn their
        // spatialCollectionIds into collection objects; a duplicate id keeps the last one.
        val collectionsById = eventPills
            .asSequence()
            .map { it.data }
            .filterIsInstance<PillData.Collection>()
            .associateBy { it.collectionId }

        // Union of every listing's ADA subtypes in first-seen order, with null lists contributing
        // nothing; e.g. [A,B] and [B,C] give [A,B,C].
        val allAdaSubTypes = from.listings
            .flatMap { it.adaSubtypes ?: emptyList() }
            .distinct()

        // False when there are no listings.
        val hasListingsWithLimitedView = from.listings.any { it.isLimitedView }

        // Only the first mark whose name is exactly "is_verified" is used; its url becomes the one
        // ListingMark shared by all listings.
        val listingMark = from.marks.firstOrNull {
            it.mark == "is_verified"
        }?.let {
            // Null when no such mark exists, so even verified-primary listings then get no mark.
            ListingMark(it.url)
        }

        // Converts each API listing in order, so listings keep the response's ordering.
        val listings = from.listings.map {
            // An empty original row means the listing has only a section; any non-empty row
            // produces SectionAndRow. Display values fall back to the normalized keys when no
            // formatted value is sent, e.g. formattedRow null and normalizedRow "12" give
            // displayRow "12".
            val seatLocation = if (it.unnormalizedRow.isEmpty()) {
                SeatLocation.Section(displayName = it.formattedSection ?: it.normalizedSection, it.normalizedSection, it.unnormalizedSection)
            } else {
                SeatLocation.SectionAndRow(
                    displaySection = it.formattedSection ?: it.normalizedSection,
                    sectionKey = it.normalizedSection,
                    originalSection = it.unnormalizedSection,
                    displayRow = it.formattedRow ?: it.normalizedRow,
                    rowKey = it.normalizedRow,
                    originalRow = it.unnormalizedRow,
                )
            }

            // fromRawString may return null; the section taken from it is what selects this
            // listing's seat views, so a null key leaves seatViews null.
            val mapKey = MapKey.fromRawString(it.mapKey)
            // Computed once and reused for the deal quality, priceType, and later the
            // response-wide packages set.
            val packageType = it.toPackage()

            // markets[it.market]!! throws NullPointerException if the listing names a market
            // absent from the markets list, even after the earlier check passed. Warnings default
            // to an empty list, adaInfo is set only for a non-empty subtype list, and an unknown
            // returnPolicyId falls back to DontShow.
            Listing(
                id = it.id,
                brokerNotes = it.brokerNotes,
                fees = it.fees,
                dealQuality = toDealQuality(it.dealQuality, packageType),
                eligibleForPromo = it.isEligibleForPromo,
                isEticket = it.isEticket,
                mapKey = mapKey,
                market = markets[it.market]!!,
                galroTroAddedNotes = it.galroTroAddedNotes,
                quantity = it.quantity,
                groupKey = it.groupingKey,
                groupRank = it.groupRanking,
                seatLocation = seatLocation,
                splits = it.splits,
                isVerifiedPrimary = it.isVerifiedPrimary,
                warnings = it.listingWarnings
                    ?.map { warning -> ListingWarning.fromApiCode(warning.code, warning.message) }
                    ?: emptyList(),
                pricing = Pricing(
                    displayAllInPrice = it.galroTroDisplayPrice,
                    displayBasePrice = it.displayPrice,
                    displayFees = it.displayFees,
                    pricePlusFeesAndShipping = it.galroTroBasePrice,
                    basePrice = it.price,
                    wholesalePrice = it.wholesalePrice,
                    fees = it.priceFees,
                ),
                mark = if (it.isVerifiedPrimary) listingMark else null,
                priceType = packageType,
                isWheelchairAccessible = it.isWheelchairAccessible,
                adaInfo = it.adaSubtypes
                    ?.takeIf { adaTypes -> adaTypes.isNotEmpty() }
                    ?.let { adaTypes ->
                        AdaInfo(
                            adaTypes = adaTypes,
                            adaDetailsUrl = it.adaDetails,
                        )
                    },
                obstructedView = if (it.isLimitedView) {
                    // Created only for limited-view listings; the caption is passed as is.
                    ObstructedViewInfo(it.limitedViewCaption)
                } else {
                    // Listings without a limited view carry no obstructed-view info.
                    null
                },
                seatInfo = it.seatInfoCaption?.let {
                    // Here it is the caption string, shadowing the listing; a null caption leaves
                    // seatInfo null.
                    SeatInfo(caption = it)
                },
                returnPolicy = it.returnPolicyId?.let { returnPolicies[it] } ?: ReturnPolicy.DontShow,
                seatViews = mapKey?.section?.let { seatViews[it] },
                seatDetails = it.seatDetailIds
                    ?.asSequence()
                    ?.mapNotNull(from::seatDetail)
                    ?.map(::seatDetailMapper)
                    ?.sortedBy { it.priority }
                    ?.toList(),
                collections = (it.spatialCollectionIds ?: emptyList())
                    .mapNotNull { collectionsById[it] }
                    .toSet(),
                inHandDate = if (it.inHandDateString.isNotNullOrBlank() && GalroTroApiDates.DATE_OF_BIRTH_FORMAT.get() != null) {
                    // Parsed only when the date string is non-blank and the format's get()
                    // returned non-null; both the string and the format are asserted non-null on
                    // the strength of that condition.
                    GalroTroApiDates.DATE_OF_BIRTH_FORMAT.get()!!.parse(it.inHandDateString!!)
                } else {
                    // A blank or missing in-hand date, or no available format, yields null.
                    null
                },
            )
        }

        // packages is built from the mapped listings, so it holds each distinct non-null
        // priceType. The row and section map URI formats are mandatory, and requireNotNull throws
        // IllegalArgumentException if either key is missing from staticMapUriFormats.
        return ListingsResponse(
            affirmEligibility = from.affirmEligibility,
            listings = listings,
            isDealQualityEnabled = from.isDealQuality,
            primaryMarketLink = from.primaryLink,
            mobileCheckouts = from.mobileCheckouts.orEmpty(),
            promoCodesEnabled = from.isPromoCodesEnabled,
            availability = from.availability,
            saleModes = from.saleModes?.map { EventSaleMode.getEnumForValue(it) },
            isBestSeatSortEnabled = from.isBestSeatSortEnabled,
            bucketLabels = from.bucketLabels.mapKeys { (key, _) -> dealQualityBucketLongToDealQualityBucket(key.toLong()) },
            experiments = from.experiments.map(::toExperiment),
            returnPolicy = displayReturnPolicy,
            adaSubtypes = allAdaSubTypes,
            hasObstructedView = hasListingsWithLimitedView,
            pills = eventPills,
            packages = listings
                .mapNotNull { it.priceType }
                .distinct()
                .toSet(),
            primaryListingFilterConfig = from.primaryListingFilter,
            rowMapUri = requireNotNull(from.staticMapUriFormats["row"]) {
                "Row map URI must not be null"
            },
            sectionMapUri = requireNotNull(from.staticMapUriFormats["section"]) {
                "Section map URI must not be null"
            },
            shouldRedirectToMobileWeb = from.shouldRedirectToMobileWeb,
        )
    }
}
