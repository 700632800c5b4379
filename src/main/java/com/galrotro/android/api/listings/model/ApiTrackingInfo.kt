/*
 * Wraps a string map of tracking properties, empty when the JSON omits it, and parcels it with the
 * map helpers from ParcelExtensions.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** Tracking properties the listings endpoint hands back for the event page. */
@Serializable
data class ApiTrackingInfo(
    val properties: Map<String, String> = emptyMap(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeStringMap(properties)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiTrackingInfo> {
            // readStringMap fills a LinkedHashMap, so entries come back in the order
            // writeStringMap wrote them.
            override fun createFromParcel(parcel: Parcel) = ApiTrackingInfo(parcel.readStringMap())
            override fun newArray(size: Int) = arrayOfNulls<ApiTrackingInfo?>(size)
        }
    }
}
