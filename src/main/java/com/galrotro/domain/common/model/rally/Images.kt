/*
 * Holds a rally item's image strings, using snake_case keys for the first three fields under
 * kotlinx.serialization, and implements Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must use the same field order: three strings, a presence flag, then a
 * count and each LayeredImage if the flag is set, then two strings.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Images(
    @SerialName("performer_image") val performerImage: String? = null,
    @SerialName("primary_logo") val primaryLogo: String? = null,
    @SerialName("secondary_logo") val secondaryLogo: String? = null,
    val layers: List<LayeredImage>? = null,
    val flattenedImage: String? = null,
    val compactImage: String? = null,
) : Parcelable {
    /**
     * Returns the first non-null of performer, primary logo, secondary logo; a null performer with
     * a set primary logo yields the primary logo.
     */
    fun performerWithFallback(): String? = performerImage ?: primaryLogo ?: secondaryLogo

    class Creator : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel) =
            Images(
                performerImage = parcel.readString(),
                primaryLogo = parcel.readString(),
                secondaryLogo = parcel.readString(),
                layers = if (parcel.readInt() != 0) {
                    // A flag of 1 means a count and items follow, and 0 restores null, so null
                    // stays distinct from an empty list.
                    val size = parcel.readInt()
                    ArrayList<LayeredImage>(size).apply {
                        repeat(size) {
                            // Works only if LayeredImage's writer and CREATOR agree on layout.
                            add(LayeredImage.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                },
                flattenedImage = parcel.readString(),
                compactImage = parcel.readString(),
            )

        override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Images> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(performerImage)
            writeString(primaryLogo)
            writeString(secondaryLogo)
            if (layers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(layers.size)
                layers.forEach {
                    it.writeToParcel(out, flags)
                }
            }
            writeString(flattenedImage)
            writeString(compactImage)
        }
    }
}
