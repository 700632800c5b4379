/*
 * Models a venue that is serialized with kotlinx.serialization but parceled by hand through
 * writeToParcel and CREATOR.
 */
package com.galrotro.domain.common.model.venue

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.parcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where an event takes place. */
@Serializable
data class Venue(
    val id: Long = 0,
    val name: String? = null,
    val city: String? = null,
    val state: String? = null,
    @SerialName("display_location")
    val displayLocation: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes id and then the four strings. CREATOR reads them back in exactly this order, so
     * adding or reordering a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(displayLocation)
    }

    companion object {
        /**
         * Rebuilds the venue through parcelCreator by passing the parcel's values to the
         * constructor by position: id, name, city, state, displayLocation.
         */
        @JvmField
        val CREATOR = parcelCreator { Venue(it.readLong(), it.readString(), it.readString(), it.readString(), it.readString()) }
    }
}
