/*
 * A link record, serializable and parceled by hand. writeToParcel and CREATOR must keep the same
 * field order: id, url, text.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** A link of an event page (tickets elsewhere, parking, ...). */
@Serializable
data class Link(
    val id: String? = null,
    val url: String? = null,
    val text: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(text)
    }

    companion object {
        /**
         * Reads the three strings in write order. Kotlin evaluates arguments left to right, so
         * each readString fills the matching parameter.
         */
        @JvmField
        val CREATOR = parcelCreator { Link(it.readString(), it.readString(), it.readString()) }
    }
}
