/*
 * Carries one required url string through JSON decoding and Android parcels; the parcel holds only
 * that string.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** A link to the event's primary seller. */
@Serializable
data class ApiPrimaryLink(
    val url: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(url)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiPrimaryLink> {
            // The !! makes a null string in the parcel throw instead of building a link with no
            // url.
            override fun createFromParcel(parcel: Parcel) = ApiPrimaryLink(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ApiPrimaryLink?>(size)
        }
    }
}
