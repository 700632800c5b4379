/*
 * A count of similar events and a link to more. It is decoded from JSON with defaults for missing
 * fields and parceled by hand.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How many similar events there are and where to list them. */
@Serializable
data class SimilarEvents(
    val total: Int = 0,
    @SerialName("more_url")
    val moreUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        // CREATOR reads an int and then a string, so this order must stay in step with it.
        parcel.writeString(moreUrl)
    }

    companion object {
        @JvmField
        val CREATOR = parcelCreator { SimilarEvents(it.readInt(), it.readString()) }
    }
}
