/*
 * Pairs a social link's type and url, both optional, and parcels them by hand as two nullable
 * strings in that order. CREATOR reads them back by position, so a null survives the round trip.
 */
package com.galrotro.domain.common.model.social

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.parcelCreator
import kotlinx.serialization.Serializable

/** A social network account or page of an event. */
@Serializable
data class SocialData(
    val type: String? = null,
    val url: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = parcelCreator { SocialData(it.readString(), it.readString()) }
    }
}
