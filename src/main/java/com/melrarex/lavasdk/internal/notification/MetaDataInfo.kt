/*
 * Parcels an optional id and version: the id as a string, then the version as a presence flag
 * followed by its value only when present.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcel
import android.os.Parcelable

internal data class MetaDataInfo (
    val id: String? = null,
    val version: Int? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaDataInfo> {
            override fun createFromParcel(parcel: Parcel): MetaDataInfo {
                return MetaDataInfo(
                    id = parcel.readString(),
                    version = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MetaDataInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Example: version 5 writes 1 then 5; a null version writes just 0.
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
    }
}
