/*
 * Describes one layer of a layered header image and carries it across a Parcel by hand.
 * writeToParcel writes the six fields in a fixed order, and CREATOR reads them back in that same
 * order, so any field added or moved has to change in both places together.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One layer of a layered header image: its picture, size, place and turn. */
@Serializable
data class LayeredImage(
    val url: String,
    val width: Int = 0,
    val height: Int = 0,
    @SerialName("pos_x") val posX: Float = 0f,
    @SerialName("pos_y") val posY: Float = 0f,
    val rotation: Float = 0f,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayeredImage> = object : Parcelable.Creator<LayeredImage> {
            // Reads the fields in the order writeToParcel wrote them. A null url string from the
            // parcel becomes an empty string, so the non-null url field always holds a value.
            override fun createFromParcel(parcel: Parcel) = LayeredImage(
                url = parcel.readString().orEmpty(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                posX = parcel.readFloat(),
                posY = parcel.readFloat(),
                rotation = parcel.readFloat(),
            )

            override fun newArray(size: Int): Array<LayeredImage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeInt(width)
        out.writeInt(height)
        out.writeFloat(posX)
        out.writeFloat(posY)
        out.writeFloat(rotation)
    }
}
