/*
 * Models a performer with image URLs keyed by size, decoded from JSON and parcelled by hand. The
 * getImage overloads turn a size into its map key.
 */
package com.galrotro.domain.common.model.performer

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.parcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A team, artist or show that appears at an event. */
@Serializable
data class Performer(
    val id: Long = 0,
    val name: String? = null,
    @SerialName("type")
    val rawType: String? = null,
    val primary: Boolean = false,
    val images: kotlin.collections.Map<String, String> = emptyMap(),
) : Parcelable {

    /**
     * Looks the image up by the size's key; returns null when the API sent no image for that size.
     */
    fun getImage(size: Image.SquarishSize): String? = images[size.key]

    fun getImage(size: Image.LandscapeSize): String? = images[size.key]

    override fun describeContents() = 0

    /**
     * The image map is written as its size, then each key and URL in the map's iteration order.
     * CREATOR reads that count and rebuilds the pairs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(rawType)
        parcel.writeInt(if (primary) 1 else 0)
        parcel.writeInt(images.size)
        images.forEach { (key, url) -> parcel.writeString(key); parcel.writeString(url) }
    }

    companion object {
        /**
         * Arguments are read left to right, so the image count is read right after the primary
         * flag, matching the order in writeToParcel.
         */
        @JvmField
        val CREATOR = parcelCreator { p ->
            Performer(p.readLong(), p.readString(), p.readString(), p.readInt() != 0,
                (0 until p.readInt()).associate { p.readString()!! to p.readString()!! })
        }
    }
}
