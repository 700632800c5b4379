/*
 * Holds one flag, read from default_primary_only and false when that field is missing, for JSON
 * and parcels.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the event's primary-only filter starts. */
@Serializable
data class PrimaryListingFilterConfig(
    @SerialName("default_primary_only") val defaultPrimaryOnly: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes true as 1 and false as 0; CREATOR reads any nonzero int back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(if (defaultPrimaryOnly) 1 else 0)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrimaryListingFilterConfig> {
            override fun createFromParcel(parcel: Parcel) = PrimaryListingFilterConfig(parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<PrimaryListingFilterConfig?>(size)
        }
    }
}
