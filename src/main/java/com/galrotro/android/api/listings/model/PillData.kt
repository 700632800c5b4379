/*
 * Defines the closed set of pill behaviors as a sealed hierarchy, so a when over PillData can
 * cover every case; kotlinx.parcelize writes the parcel code for all variants but Collection.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** What an event filter pill does. */
@Serializable
sealed interface PillData : Parcelable {

    @Parcelize
    @Serializable
    data class ExpectedValueAdjustment(val min: Double, val max: Double) : PillData

    @Parcelize
    @Serializable
    data class PriceAdjustment(val withFees: Range, val withoutFees: Range) : PillData {
        @Parcelize
        @Serializable
        data class Range(@Contextual val min: BigDecimal, @Contextual val max: BigDecimal) : Parcelable
    }

    /**
     * Data objects have one instance and no fields, so equality is by type alone.
     */
    @Parcelize
    @Serializable
    data object WithFeesOption : PillData

    @Parcelize
    @Serializable
    data object QuantityPrompt : PillData

    /**
     * Nested sealed interface, so a when can match PackageType as a whole or each of Prime, Vip
     * and Bundle.
     */
    @Serializable
    sealed interface PackageType : PillData {
        @Parcelize
        @Serializable
        data object Prime : PackageType

        @Parcelize
        @Serializable
        data object Vip : PackageType

        @Parcelize
        @Serializable
        data object Bundle : PackageType
    }

    /** A spatial collection of seats; listings name theirs by id ("sci"). */
    @Serializable
    data class Collection(val collectionId: Long) : PillData {
        /**
         * Parcelled by hand: the parcel holds only collectionId, which CREATOR reads back.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(collectionId)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Collection> {
                override fun createFromParcel(parcel: Parcel) = Collection(parcel.readLong())
                override fun newArray(size: Int) = arrayOfNulls<Collection?>(size)
            }
        }
    }

    /**
     * Carries the same defaultPrimaryOnly flag as PrimaryListingFilterConfig.
     */
    @Parcelize
    @Serializable
    data class ShowOrHideResale(val defaultPrimaryOnly: Boolean) : PillData

    @Parcelize
    @Serializable
    data object Accessibility : PillData

    @Parcelize
    @Serializable
    data object AccessCode : PillData
}
