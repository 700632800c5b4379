/*
 * Models a venue configuration by its id alone, parceled by hand.
 */
package com.galrotro.domain.common.model.venue.config

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.parcelCreator
import kotlinx.serialization.Serializable

/** The seating layout an event uses at its venue. */
@Serializable
data class VenueConfig(
    val id: Long = 0,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The id is the only value written; CREATOR reads it back with readLong, so the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(id)

    companion object {
        // Builds the config from the parcel through parcelCreator.
        @JvmField
        val CREATOR = parcelCreator { VenueConfig(it.readLong()) }
    }
}
