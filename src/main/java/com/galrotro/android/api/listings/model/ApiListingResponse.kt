/*
 * Holds one listings response, decoded from snake_case JSON by kotlinx.serialization and also
 * passed across Android Parcels through a hand-written Parcelable. Several flags arrive as
 * integers and become Booleans through BooleanAsIntSerializer. writeToParcel fixes the wire layout
 * field by field, and Creator.createFromParcel reads it back in exactly the same order. Any field
 * added, removed or reordered must therefore change both methods in step. Nullable values carry a
 * 0/1 presence int, collections are written as a count followed by entries, and maps are rebuilt
 * as LinkedHashMaps so entry order survives the trip.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties given a null default may be left out of the JSON. shouldRedirectToMobileWeb is
 * nullable but has no default, so under kotlinx.serialization's default settings its key must
 * still appear, even if its value is null.
 */
@Serializable
data class ApiListingResponse(
    @SerialName("affirm_eligibility") val affirmEligibility: AffirmEligibility,
    val availability: ApiAvailability,
    @SerialName("bucket_labels") val bucketLabels: Map<String, String>,
    @SerialName("display_return_policy_id") val displayReturnPolicyId: Long? = null,
    val experiments: List<ApiExperiment>,
    @SerialName("best_seat_sort_enabled") @Serializable(with = BooleanAsIntSerializer::class) val isBestSeatSortEnabled: Boolean,
    @SerialName("deal_quality") @Serializable(with = BooleanAsIntSerializer::class) val isDealQuality: Boolean,
    @SerialName("promo_codes_enabled") @Serializable(with = BooleanAsIntSerializer::class) val isPromoCodesEnabled: Boolean,
    val listings: List<ApiListing>,
    val markets: List<ApiMarket>? = null,
    val marks: List<ApiMark>,
    @SerialName("mobile_checkouts") val mobileCheckouts: List<String>? = null,
    val pills: List<ApiPillFilter>? = null,
    @SerialName("plural_bucket_labels") val pluralBucketLabels: Map<String, String>,
    @SerialName("pretty_seller_names") val prettySellerNames: Map<String, String>,
    @SerialName("primary_link") val primaryLink: ApiPrimaryLink? = null,
    @SerialName("primary_listing_filter") val primaryListingFilter: PrimaryListingFilterConfig,
    @SerialName("return_ineligible_text") val returnIneligibleText: String? = null,
    @SerialName("return_policies") val returnPolicies: List<ApiReturnPolicy>? = null,
    @SerialName("sale_modes") val saleModes: List<String>? = null,
    @SerialName("seat_details") val seatDetails: Map<String, ApiSeatDetails>? = null,
    val seatviews: Map<String, Map<String, String>>,
    @SerialName("static_map_uri_formats") val staticMapUriFormats: Map<String, String>,
    @SerialName("tracking") val trackingInfo: ApiTrackingInfo? = null,
    @SerialName("redirect_to_mobile_web") @Serializable(with = BooleanAsIntSerializer::class) val shouldRedirectToMobileWeb: Boolean?
) : Parcelable {
    // Returns 0 because no field carries a file descriptor.
    override fun describeContents(): Int = 0
    // The order of the writes below is the parcel format; Creator.createFromParcel consumes the
    // same sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Non-null nested objects are written inline with no presence flag, so the reader calls
        // each type's CREATOR directly.
        affirmEligibility.writeToParcel(parcel, flags)
        availability.writeToParcel(parcel, flags)

        // Maps are written as an entry count followed by key and value strings; for example
        // {"a":"x","b":"y"} becomes 2, "a", "x", "b", "y".
        parcel.writeInt(bucketLabels.size)
        bucketLabels.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // A nullable Long needs its own presence flag, because a bare long cannot show absence;
        // null writes only 0, while 42 writes 1 and then 42.
        parcel.writeInt((if (displayReturnPolicyId != null) 1 else 0))
        if (displayReturnPolicyId != null) {
            parcel.writeLong(displayReturnPolicyId)
        }

        parcel.writeInt(experiments.size)
        experiments.forEach { experiment ->
            experiment.writeToParcel(parcel, flags)
        }

        // Booleans are written as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (isBestSeatSortEnabled) 1 else 0)
        parcel.writeInt(if (isDealQuality) 1 else 0)
        parcel.writeInt(if (isPromoCodesEnabled) 1 else 0)

        parcel.writeInt(listings.size)
        listings.forEach { listing ->
            listing.writeToParcel(parcel, flags)
        }

        // A null list writes only 0, while an empty list writes 1 and then a count of 0, so null
        // and empty stay distinct after reading.
        if (markets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(markets.size)
            markets.forEach { market ->
                market.writeToParcel(parcel, flags)
            }
        }

        parcel.writeInt(marks.size)
        marks.forEach { mark ->
            mark.writeToParcel(parcel, flags)
        }

        // writeStringList records a null list by itself, so no extra flag is needed;
        // createStringArrayList turns it back into null.
        parcel.writeStringList(mobileCheckouts)

        // Unlike the other lists, pills go through writeParcelable, which also records the class
        // name; they must therefore be read with readParcelable and not with a CREATOR.
        if (pills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pills.size)
            pills.forEach { pill ->
                parcel.writeParcelable(pill, flags)
            }
        }

        parcel.writeInt(pluralBucketLabels.size)
        pluralBucketLabels.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }

        parcel.writeInt(prettySellerNames.size)
        prettySellerNames.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // The flag is written whether or not the link exists, and the link body follows only when
        // it is non-null.
        parcel.writeInt(if (primaryLink != null) 1 else 0)
        primaryLink?.let { link ->
            link.writeToParcel(parcel, flags)
        }

        primaryListingFilter.writeToParcel(parcel, flags)
        // writeString accepts null, and readString returns it, so this optional text needs no
        // flag.
        parcel.writeString(returnIneligibleText)

        if (returnPolicies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(returnPolicies.size)
            returnPolicies.forEach { policy ->
                policy.writeToParcel(parcel, flags)
            }
        }

        parcel.writeStringList(saleModes)

        // Each entry is a key string followed by the inline detail object; the reader must read
        // the key first.
        if (seatDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatDetails.size)
            seatDetails.forEach { (key, detail) ->
                parcel.writeString(key)
                detail.writeToParcel(parcel, flags)
            }
        }

        // The nested map is written as the outer count, then for each entry its key, inner count
        // and inner pairs; {"s1":{"k":"v"}} becomes 1, "s1", 1, "k", "v".
        parcel.writeInt(seatviews.size)
        seatviews.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(value.size)
            value.forEach { (innerKey, innerValue) ->
                parcel.writeString(innerKey)
                parcel.writeString(innerValue)
            }
        }

        parcel.writeInt(staticMapUriFormats.size)
        staticMapUriFormats.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }

        if (trackingInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackingInfo.writeToParcel(parcel, flags)
        }

        // The nullable Boolean uses two ints: null writes 0, false writes 1, 0 and true writes 1,
        // 1.
        if (shouldRedirectToMobileWeb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldRedirectToMobileWeb) 1 else 0)
        }
    }

    // Reads every field in the same order writeToParcel wrote it. A single skipped or extra read
    // shifts every later read and corrupts the whole object.
    class Creator : Parcelable.Creator<ApiListingResponse> {
        override fun createFromParcel(parcel: Parcel): ApiListingResponse {
            val affirmEligibility = AffirmEligibility.CREATOR.createFromParcel(parcel)
            val availability = ApiAvailability.CREATOR.createFromParcel(parcel)

            val bucketLabelsSize = parcel.readInt()
            // A LinkedHashMap keeps the entries in the order they were written; the count only
            // sets the starting capacity.
            val bucketLabels = LinkedHashMap<String, String>(bucketLabelsSize)
            repeat(bucketLabelsSize) {
                // The !! holds only because the writer takes entries from a non-null String map; a
                // null string here would throw NullPointerException.
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                bucketLabels[key] = value
            }

            // Reads the presence flag first; only a non-zero flag is followed by the long.
            val displayReturnPolicyId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            val experimentsSize = parcel.readInt()
            val experiments = ArrayList<ApiExperiment>(experimentsSize)
            repeat(experimentsSize) {
                experiments += ApiExperiment.CREATOR.createFromParcel(parcel)
            }

            val isBestSeatSortEnabled = parcel.readInt() != 0
            val isDealQuality = parcel.readInt() != 0
            val isPromoCodesEnabled = parcel.readInt() != 0

            val listingsSize = parcel.readInt()
            val listings = ArrayList<ApiListing>(listingsSize)
            repeat(listingsSize) {
                // parcelableCreator from kotlinx.parcelize looks up ApiListing's CREATOR, whereas
                // the other element types are called through an explicit CREATOR.
                listings += parcelableCreator<ApiListing>().createFromParcel(parcel)
            }

            // Mirrors the writer: a 0 flag yields null, otherwise a count and that many markets
            // follow, so an empty list comes back empty and not null.
            val markets = if (parcel.readInt() == 0) {
                null
            } else {
                val marketsSize = parcel.readInt()
                val marketsList = ArrayList<ApiMarket>(marketsSize)
                repeat(marketsSize) {
                    marketsList += ApiMarket.CREATOR.createFromParcel(parcel)
                }
                marketsList
            }

            val marksSize = parcel.readInt()
            val marks = ArrayList<ApiMark>(marksSize)
            repeat(marksSize) {
                marks += ApiMark.CREATOR.createFromParcel(parcel)
            }

            // Returns null when writeStringList was given null, which keeps mobileCheckouts' null
            // apart from an empty list.
            val mobileCheckouts = parcel.createStringArrayList()

            val pills = if (parcel.readInt() == 0) {
                null
            } else {
                val pillsSize = parcel.readInt()
                val pillsList = ArrayList<ApiPillFilter>(pillsSize)
                repeat(pillsSize) {
                    // readParcelable uses this class's class loader to resolve the class name
                    // written by writeParcelable; the !! matches the writer, which only writes
                    // non-null pills.
                    pillsList += parcel.readParcelable<ApiPillFilter>(ApiListingResponse::class.java.classLoader)!!
                }
                pillsList
            }

            val pluralBucketLabelsSize = parcel.readInt()
            val pluralBucketLabels = LinkedHashMap<String, String>(pluralBucketLabelsSize)
            repeat(pluralBucketLabelsSize) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                pluralBucketLabels[key] = value
            }

            val prettySellerNamesSize = parcel.readInt()
            val prettySellerNames = LinkedHashMap<String, String>(prettySellerNamesSize)
            repeat(prettySellerNamesSize) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                prettySellerNames[key] = value
            }

            // The flag is always present, so it is read even when no link follows.
            val primaryLink = if (parcel.readInt() == 0) {
                null
            } else {
                ApiPrimaryLink.CREATOR.createFromParcel(parcel)
            }

            val primaryListingFilter = PrimaryListingFilterConfig.CREATOR.createFromParcel(parcel)
            // Pairs with writeString and may return null.
            val returnIneligibleText = parcel.readString()

            val returnPolicies = if (parcel.readInt() == 0) {
                null
            } else {
                val returnPoliciesSize = parcel.readInt()
                val returnPoliciesList = ArrayList<ApiReturnPolicy>(returnPoliciesSize)
                repeat(returnPoliciesSize) {
                    // Uses the same parcelize lookup as listings.
                    returnPoliciesList += parcelableCreator<ApiReturnPolicy>().createFromParcel(parcel)
                }
                returnPoliciesList
            }

            val saleModes = parcel.createStringArrayList()

            // Reads each key before its detail, matching the write order.
            val seatDetails = if (parcel.readInt() == 0) {
                null
            } else {
                val seatDetailsSize = parcel.readInt()
                val seatDetailsMap = LinkedHashMap<String, ApiSeatDetails>(seatDetailsSize)
                repeat(seatDetailsSize) {
                    val key = parcel.readString()!!
                    val details = ApiSeatDetails.CREATOR.createFromParcel(parcel)
                    seatDetailsMap[key] = details
                }
                seatDetailsMap
            }

            // Rebuilds both levels of the map as LinkedHashMaps, reading an inner count after each
            // outer key.
            val seatviewsSize = parcel.readInt()
            val seatviews = LinkedHashMap<String, Map<String, String>>(seatviewsSize)
            repeat(seatviewsSize) {
                val key = parcel.readString()!!
                val nestedSize = parcel.readInt()
                val nestedMap = LinkedHashMap<String, String>(nestedSize)
                repeat(nestedSize) {
                    val nestedKey = parcel.readString()!!
                    val nestedValue = parcel.readString()!!
                    nestedMap[nestedKey] = nestedValue
                }
                seatviews[key] = nestedMap
            }

            val staticMapUriFormatsSize = parcel.readInt()
            val staticMapUriFormats = LinkedHashMap<String, String>(staticMapUriFormatsSize)
            repeat(staticMapUriFormatsSize) {
                val key = parcel.readString()!!
                val value = parcel.readString()!!
                staticMapUriFormats[key] = value
            }

            val trackingInfo = if (parcel.readInt() == 0) {
                null
            } else {
                ApiTrackingInfo.CREATOR.createFromParcel(parcel)
            }

            // Decodes the two-int form: a first 0 gives null, otherwise the second int gives the
            // value.
            val shouldRedirectToMobileWeb = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            return ApiListingResponse(
                affirmEligibility = affirmEligibility,
                availability = availability,
                bucketLabels = bucketLabels,
                displayReturnPolicyId = displayReturnPolicyId,
                experiments = experiments,
                isBestSeatSortEnabled = isBestSeatSortEnabled,
                isDealQuality = isDealQuality,
                isPromoCodesEnabled = isPromoCodesEnabled,
                listings = listings,
                markets = markets,
                marks = marks,
                mobileCheckouts = mobileCheckouts,
                pills = pills,
                pluralBucketLabels = pluralBucketLabels,
                prettySellerNames = prettySellerNames,
                primaryLink = primaryLink,
                primaryListingFilter = primaryListingFilter,
                returnIneligibleText = returnIneligibleText,
                returnPolicies = returnPolicies,
                saleModes = saleModes,
                seatDetails = seatDetails,
                seatviews = seatviews,
                staticMapUriFormats = staticMapUriFormats,
                trackingInfo = trackingInfo,
                shouldRedirectToMobileWeb = shouldRedirectToMobileWeb
            )
        }

        /**
         * Gives Android a typed array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<ApiListingResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiListingResponse> = Creator()
    }
}
