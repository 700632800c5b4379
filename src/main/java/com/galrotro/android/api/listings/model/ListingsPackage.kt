/*
 * Describes the package a listing is sold as, with optional label and description, for JSON and
 * parcels.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** A package a listing is sold as ("ppt"), with its label ("ptl") and description ("ptd"). */
@Serializable
data class ListingsPackage(
    val packagePriceType: PackagePriceType,
    val label: String?,
    val description: String?,
) : Parcelable {

    enum class PackagePriceType(val apiValue: String) {
        Prime("prime"),
        Vip("vip"),
        Bundle("bundle"),
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, e.g. "Vip", not its apiValue; valueOf in CREATOR maps it back.
        parcel.writeString(packagePriceType.name)
        parcel.writeString(label)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingsPackage> {
            // valueOf throws IllegalArgumentException for a name with no matching constant, so
            // renaming a constant breaks reading parcels that hold the old name.
            override fun createFromParcel(parcel: Parcel) = ListingsPackage(
                PackagePriceType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
            )
            override fun newArray(size: Int) = arrayOfNulls<ListingsPackage?>(size)
        }
    }
}
