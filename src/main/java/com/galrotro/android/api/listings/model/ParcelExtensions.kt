/*
 * Parcel helpers shared by the listing models; each reader expects exactly the layout its writer
 * produces.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable

/** Writes 1 and the value, or 0 for null; [readOrNull] reads it back. */
internal fun Parcelable?.writeToParcelOrNull(parcel: Parcel, flags: Int) {
    if (this == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        writeToParcel(parcel, flags)
    }
}

/**
 * Any nonzero flag counts as present, and read must consume just what followed the flag.
 */
internal inline fun <T> Parcel.readOrNull(read: () -> T): T? = if (readInt() == 0) null else read()

/** Writes the size, then each key and value. */
internal fun Parcel.writeStringMap(map: Map<String, String>) {
    writeInt(map.size)
    map.forEach { (key, value) ->
        writeString(key)
        writeString(value)
    }
}

/**
 * Reads the count, then key and value pairs into a LinkedHashMap keeping their order; a null key
 * or value throws.
 */
internal fun Parcel.readStringMap(): Map<String, String> = LinkedHashMap<String, String>().also { map ->
    repeat(readInt()) { map[readString()!!] = readString()!! }
}
