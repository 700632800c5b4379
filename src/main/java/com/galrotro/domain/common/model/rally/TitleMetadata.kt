/*
 * Holds an event's two-part title and parcels it by hand as three nullable strings. They are
 * written and read back in the order primary, secondary, secondaryPrefix.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A two-part title, such as the home performer and "vs" the away performer. */
@Serializable
data class TitleMetadata(
    val primary: String? = null,
    val secondary: String? = null,
    @SerialName("secondary_prefix") val secondaryPrefix: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleMetadata> = object : Parcelable.Creator<TitleMetadata> {
            // The three reads fill the constructor by position, so their order must match
            // writeToParcel. A null written there comes back as null rather than an empty string.
            override fun createFromParcel(parcel: Parcel) =
                TitleMetadata(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<TitleMetadata?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primary)
        out.writeString(secondary)
        out.writeString(secondaryPrefix)
    }
}
