/*
 * Carries one required caption through JSON and parcels, stored in the parcel as a single string.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SeatInfo(
    val caption: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(caption)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeatInfo> {
            // !! throws if the parcel held a null where the caption belongs.
            override fun createFromParcel(parcel: Parcel) = SeatInfo(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<SeatInfo?>(size)
        }
    }
}
