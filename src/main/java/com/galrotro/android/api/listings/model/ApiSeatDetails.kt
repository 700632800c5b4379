/*
 * Decodes a seat feature from JSON, where only title is required and icon_url fills iconUrl, and
 * moves it through parcels in the fixed order title, description, iconUrl, priority.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A seat feature listings refer to by id ("sd"); lower priority shows first. */
@Serializable
data class ApiSeatDetails(
    val title: String,
    val description: String? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
    val priority: Int = 0,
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
        val CREATOR = object : Parcelable.Creator<ApiSeatDetails> {
            // Reads back in write order; only title is forced non-null, so a missing description
            // or icon stays null after the round trip.
            override fun createFromParcel(parcel: Parcel) =
                ApiSeatDetails(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ApiSeatDetails?>(size)
        }
    }
}
