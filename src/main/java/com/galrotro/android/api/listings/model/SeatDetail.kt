/*
 * Holds a seat feature's title, optional description and icon url, and priority, parcelled like
 * ApiSeatDetails but with no JSON defaults or icon_url name.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SeatDetail(
    val title: String,
    val description: String?,
    val iconUrl: String?,
    val priority: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeInt(priority)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeatDetail> {
            // Reads in write order, title, description, iconUrl, priority; only title is forced
            // non-null.
            override fun createFromParcel(parcel: Parcel) =
                SeatDetail(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<SeatDetail?>(size)
        }
    }
}
