/*
 * Reads the short keys "a" and "ev", each 0.0 when missing. The parcel writes absolute then
 * expectedValue, and createFromParcel reads them by position in that order, so changing either
 * side alone would swap the two scores.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A listing's deal score ("dq"): the absolute score and the expected value of the seats. */
@Serializable
data class ApiDealQuality(
    @SerialName("a") val absolute: Double = 0.0,
    @SerialName("ev") val expectedValue: Double = 0.0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(absolute)
        parcel.writeDouble(expectedValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiDealQuality> {
            override fun createFromParcel(parcel: Parcel) = ApiDealQuality(parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int) = arrayOfNulls<ApiDealQuality?>(size)
        }
    }
}
