/*
 * Carries an optional caption through JSON and parcels, stored in the parcel as a single string.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** A limited-view listing, with the caption explaining it when the API gives one. */
@Serializable
data class ObstructedViewInfo(
    val caption: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(caption)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ObstructedViewInfo> {
            // No !! here since caption is nullable: a null written by writeString reads back as
            // null.
            override fun createFromParcel(parcel: Parcel) = ObstructedViewInfo(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<ObstructedViewInfo?>(size)
        }
    }
}
