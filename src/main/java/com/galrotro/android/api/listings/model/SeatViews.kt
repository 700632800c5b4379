/*
 * Carries two optional image urls through JSON and parcels, written and read in the order
 * thumbnail then high resolution.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The view-from-seat images of a seat type. */
@Serializable
data class SeatViews(
    val thumbnailUrl: String?,
    val highResUrl: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailUrl)
        parcel.writeString(highResUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeatViews> {
            // Neither read is forced non-null, so either url may be null after the round trip.
            override fun createFromParcel(parcel: Parcel) = SeatViews(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<SeatViews?>(size)
        }
    }
}
