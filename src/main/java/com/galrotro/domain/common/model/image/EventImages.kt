/*
 * Carries one URL per screen density, decoded from JSON by kotlinx and moved between Android
 * components through a parcel written by hand.
 */
package com.galrotro.domain.common.model.image

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/** An event image's URL for each screen density. */
@Serializable
data class EventImages(
    val mdpi: String? = null,
    val hdpi: String? = null,
    val xhdpi: String? = null,
    val xxhdpi: String? = null,
    val xxxhdpi: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the five URLs in declaration order, nulls included. createFromParcel reads them in
     * the same order, so a new field must go at the same place in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mdpi)
        dest.writeString(hdpi)
        dest.writeString(xhdpi)
        dest.writeString(xxhdpi)
        dest.writeString(xxxhdpi)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventImages> {
            override fun createFromParcel(source: Parcel) = EventImages(
                source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
            )

            override fun newArray(size: Int): Array<EventImages?> = arrayOfNulls(size)
        }
    }
}
