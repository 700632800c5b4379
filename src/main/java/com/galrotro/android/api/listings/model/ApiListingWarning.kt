/*
 * A code and message pair that must both be present in JSON. The parcel stores code then message,
 * and reading asserts non-null, since neither can be null when written.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** A warning the API attaches to a listing ("wn"). */
@Serializable
data class ApiListingWarning(
    val code: String,
    val message: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiListingWarning> {
            override fun createFromParcel(parcel: Parcel) = ApiListingWarning(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ApiListingWarning?>(size)
        }
    }
}
