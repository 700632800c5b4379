/*
 * A mark name and its image url, both required. The parcel keeps them as two strings, mark first,
 * and reads them back in the same order with non-null assertions.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** A badge of the event's listings, e.g. "is_verified", with its image url. */
@Serializable
data class ApiMark(
    val mark: String,
    val url: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mark)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiMark> {
            override fun createFromParcel(parcel: Parcel) = ApiMark(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ApiMark?>(size)
        }
    }
}
