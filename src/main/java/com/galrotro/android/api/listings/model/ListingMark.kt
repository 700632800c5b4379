/*
 * Holds one required image url for JSON decoding and parcels, where it is stored as a single
 * string.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The verified badge image shown on a verified primary listing. */
@Serializable
data class ListingMark(
    val url: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(url)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListingMark> {
            // The !! rejects a null string from the parcel with a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = ListingMark(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ListingMark?>(size)
        }
    }
}
