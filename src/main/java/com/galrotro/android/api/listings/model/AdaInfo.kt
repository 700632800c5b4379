/*
 * kotlinx decodes it and hand-written code parcels it. writeToParcel and createFromParcel must
 * keep the same order, list then url, or the fields would be read into the wrong places.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** The accessible seat types of a listing and the page describing them. */
@Serializable
data class AdaInfo(
    val adaTypes: List<String>,
    val adaDetailsUrl: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(adaTypes)
        parcel.writeString(adaDetailsUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdaInfo> {
            // adaTypes is non-null whenever it is written, so the assertion holds for parcels this
            // class wrote; a null url round-trips as null.
            override fun createFromParcel(parcel: Parcel) = AdaInfo(parcel.createStringArrayList()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<AdaInfo?>(size)
        }
    }
}
