/*
 * One optional status string that kotlinx leaves null when absent; the parcel round-trips that
 * null, because writeString and readString both carry null.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The event's ticket availability as the listings endpoint reports it. */
@Serializable
data class ApiAvailability(
    val status: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(status)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiAvailability> {
            override fun createFromParcel(parcel: Parcel) = ApiAvailability(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<ApiAvailability?>(size)
        }
    }
}
