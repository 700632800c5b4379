/*
 * Holds a configuration hash and an epoch-millisecond timestamp as a Parcelable, so both values
 * can be written to a Parcel and rebuilt from it.
 */
package com.galrotro.domain.view.extensions

import android.os.Parcel
import android.os.Parcelable

data class ConfigurationState(
    val hash: Int,
    val persistedAtEpochMilli: Long,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The int is written before the long, and createFromParcel reads them back in that same order;
     * changing either order would misread the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hash)
        dest.writeLong(persistedAtEpochMilli)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ConfigurationState> {
            override fun createFromParcel(source: Parcel) =
                ConfigurationState(
                    hash = source.readInt(),
                    persistedAtEpochMilli = source.readLong()
                )

            override fun newArray(size: Int): Array<ConfigurationState?> = arrayOfNulls(size)
        }
    }
}
