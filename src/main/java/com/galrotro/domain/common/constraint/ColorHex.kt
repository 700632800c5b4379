/*
 * Wraps a color string as an inline value that kotlinx.serialization can encode and that crosses a
 * Parcel as one string. CREATOR reads back exactly what writeToParcel wrote.
 */
package com.galrotro.domain.common.constraint

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ColorHex(val value: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ColorHex> {
            override fun createFromParcel(parcel: Parcel): ColorHex {
                return ColorHex(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ColorHex?> {
                return arrayOfNulls(size)
            }
        }
    }
}
