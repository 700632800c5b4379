/*
 * Both strings are required in JSON and non-null, so the parcel reads them back with non-null
 * assertions, in the order written: name, then alternative.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** An experiment the user is in, with the alternative given to them. */
@Serializable
data class ApiExperiment(
    val name: String,
    val alternative: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(alternative)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiExperiment> {
            override fun createFromParcel(parcel: Parcel) = ApiExperiment(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ApiExperiment?>(size)
        }
    }
}
