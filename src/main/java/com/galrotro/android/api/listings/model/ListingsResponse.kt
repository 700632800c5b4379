/*
 * Holds one listings API response and makes it Parcelable by hand. writeToParcel writes each field
 * in declaration order, and Creator.createFromParcel reads them back in exactly that order.
 * Nullable fields get a leading int flag (0 for null, 1 for present), collections get a leading
 * size, and booleans are stored as 0 or 1 ints. A change to any write must be made at the same
 * position in the read, or every later field is read from the wrong offset.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ListingsResponse(
    val affirmEligibility: AffirmEligibility,
    val listings: List<Listing>,
    val isDealQualityEnabled: Boolean,
    val primaryMarketLink: ApiPrimaryLink?,
    val mobileCheckouts: List<String>,
    val promoCodesEnabled: Boolean,
    val availability: ApiAvailability,
    val saleModes: List<EventSaleMode>?,
    val isBestSeatSortEnabled: Boolean,
    @Suppress("DEPRECATION") val bucketLabels: Map<DealQualityBucket, String>,
    val experiments: List<Experiment>,
    val returnPolicy: ReturnPolicy,
    val adaSubtypes: List<String>,
    val hasObstructedView: Boolean,
    val pills: List<Pill>,
    val packages: Set<ListingsPackage>,
    val primaryListingFilterConfig: PrimaryListingFilterConfig,
    val sectionMapUri: String,
    val rowMapUri: String,
    val shouldRedirectToMobileWeb: Boolean?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        affirmEligibility.writeToParcel(parcel, flags)

        parcel.writeInt(listings.size)
        listings.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(if (isDealQualityEnabled) 1 else 0)

        // The flag lets the reader tell whether an ApiPrimaryLink body follows.
        if (primaryMarketLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primaryMarketLink.writeToParcel(parcel, flags)
        }

        parcel.writeStringList(mobileCheckouts)

        parcel.writeInt(if (promoCodesEnabled) 1 else 0)

        availability.writeToParcel(parcel, flags)

        // The flag tells a null list apart from an empty one: null writes just 0, an empty list
        // writes 1 then a size of 0.
        if (saleModes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(saleModes.size)
            // Enum constants go in as names and come back through valueOf, so a name with no
            // matching constant makes the read throw.
            saleModes.forEach { parcel.writeString(it.name) }
        }

        parcel.writeInt(if (isBestSeatSortEnabled) 1 else 0)

        // The map is laid out as a count followed by alternating key name and label strings. For
        // example, two entries write 2, key1, label1, key2, label2.
        parcel.writeInt(bucketLabels.size)
        bucketLabels.forEach { (bucket, label) ->
            parcel.writeString(bucket.name)
            parcel.writeString(label)
        }

        parcel.writeInt(experiments.size)
        experiments.forEach { it.writeToParcel(parcel, flags) }

        // Unlike the other nested objects, this one goes through writeParcelable, which also
        // records the class name. The read side must therefore use readParcelable with a class
        // loader.
        parcel.writeParcelable(returnPolicy, flags)

        parcel.writeStringList(adaSubtypes)
        parcel.writeInt(if (hasObstructedView) 1 else 0)

        parcel.writeInt(pills.size)
        pills.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(packages.size)
        packages.forEach { it.writeToParcel(parcel, flags) }

        primaryListingFilterConfig.writeToParcel(parcel, flags)

        parcel.writeString(sectionMapUri)
        parcel.writeString(rowMapUri)

        // A nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (shouldRedirectToMobileWeb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shouldRedirectToMobileWeb) 1 else 0)
        }
    }

    /**
     * Returns 0, so no contents are flagged as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ListingsResponse> {
        override fun createFromParcel(parcel: Parcel): ListingsResponse {
            return ListingsResponse(
                affirmEligibility = AffirmEligibility.CREATOR.createFromParcel(parcel),
                listings = buildList {
                    // The size written by writeToParcel sets how many Listing objects are read.
                    repeat(parcel.readInt()) {
                        add(Listing.CREATOR.createFromParcel(parcel))
                    }
                },
                isDealQualityEnabled = parcel.readInt() != 0,
                primaryMarketLink = if (parcel.readInt() == 0) null else ApiPrimaryLink.CREATOR.createFromParcel(parcel),
                mobileCheckouts = requireNotNull(parcel.createStringArrayList()),
                promoCodesEnabled = parcel.readInt() != 0,
                availability = ApiAvailability.CREATOR.createFromParcel(parcel),
                saleModes = if (parcel.readInt() == 0) null else buildList {
                    repeat(parcel.readInt()) {
                        add(EventSaleMode.valueOf(parcel.readString() ?: ""))
                    }
                },
                isBestSeatSortEnabled = parcel.readInt() != 0,
                bucketLabels = buildMap {
                    repeat(parcel.readInt()) {
                        put(
                            key = DealQualityBucket.valueOf(parcel.readString() ?: ""),
                            value = parcel.readString() ?: "",
                        )
                    }
                },
                experiments = buildList {
                    repeat(parcel.readInt()) {
                        add(Experiment.CREATOR.createFromParcel(parcel))
                    }
                },
                returnPolicy = parcel.readParcelable<ReturnPolicy>(ListingsResponse::class.java.classLoader)!!,
                adaSubtypes = requireNotNull(parcel.createStringArrayList()),
                hasObstructedView = parcel.readInt() != 0,
                pills = buildList {
                    repeat(parcel.readInt()) {
                        add(Pill.CREATOR.createFromParcel(parcel))
                    }
                },
                packages = buildSet {
                    // buildSet keeps one copy of equal elements, so the result can hold fewer
                    // packages than the count read if any were equal.
                    repeat(parcel.readInt()) {
                        add(ListingsPackage.CREATOR.createFromParcel(parcel))
                    }
                },
                primaryListingFilterConfig = PrimaryListingFilterConfig.CREATOR.createFromParcel(parcel),
                sectionMapUri = parcel.readString()!!,
                rowMapUri = parcel.readString()!!,
                shouldRedirectToMobileWeb = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls that the Parcel framework fills in itself.
         */
        override fun newArray(size: Int): Array<ListingsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
