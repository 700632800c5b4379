/*
 * Holds two double scores, absolute and expectedValue, decoded from JSON and passed through
 * parcels as two raw doubles.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DealQuality(
    val absolute: Double,
    val expectedValue: Double,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(absolute)
        parcel.writeDouble(expectedValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealQuality> {
            // Arguments are evaluated left to right, so the first double read fills absolute and
            // the second expectedValue, as writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel) = DealQuality(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<DealQuality?>(size)
        }
    }
}
