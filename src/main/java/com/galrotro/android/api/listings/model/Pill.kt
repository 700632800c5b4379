/*
 * Models a filter pill as id, name, optional icon and its PillData, and parcels them in that
 * order.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** An event filter pill shown above the listings. */
@Serializable
data class Pill(
    val id: Long,
    val displayName: String,
    val iconUrl: String?,
    val data: PillData,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(displayName)
        parcel.writeString(iconUrl)
        // writeParcelable also records the class of data, so readParcelable can rebuild the right
        // PillData subtype.
        parcel.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Pill> {
            // Reads in write order; Pill's class loader is used to find the PillData class named
            // in the parcel, and !! rejects a null.
            override fun createFromParcel(parcel: Parcel) = Pill(
                id = parcel.readLong(),
                displayName = parcel.readString()!!,
                iconUrl = parcel.readString(),
                data = parcel.readParcelable<PillData>(Pill::class.java.classLoader)!!,
            )
            override fun newArray(size: Int) = arrayOfNulls<Pill?>(size)
        }
    }
}
