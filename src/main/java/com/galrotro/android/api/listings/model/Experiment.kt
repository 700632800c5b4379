/*
 * Pairs two required strings, name and alternative, for JSON decoding and parcel transfer.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Experiment(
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
        val CREATOR = object : Parcelable.Creator<Experiment> {
            // Both reads are forced non-null and follow write order, so a parcel holding a null in
            // either place throws here.
            override fun createFromParcel(parcel: Parcel) = Experiment(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Experiment?>(size)
        }
    }
}
