/*
 * Parses seat-map key text into a section and optional row, keeping the original text, and parcels
 * the three strings in order.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A listing's place on the seat map ("mk"), e.g. "s:101 r:f": the section key and, when sold by
 * row, the row key.
 */
@Serializable
data class MapKey(
    val rawValue: String,
    val section: String,
    val row: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawValue)
        parcel.writeString(section)
        parcel.writeString(row)
    }

    companion object {
        /** Null when the text is null or names no section. */
        fun fromRawString(raw: String?): MapKey? {
            if (raw == null) return null
            // Splits on whitespace and keeps only tokens with a colon, cut at the first one:
            // "s:101 r:f" gives {s=101, r=f}, "x" is dropped, and a repeated key keeps its last
            // value.
            val parts = raw.trim().split(Regex("\\s+"))
                .mapNotNull { part -> part.split(':', limit = 2).takeIf { it.size == 2 } }
                .associate { (key, value) -> key to value }
            // A missing or empty s value, as in "r:f" or "s: r:f", makes the result null.
            val section = parts["s"]?.takeIf { it.isNotEmpty() } ?: return null
            // rawValue keeps the input untrimmed; an empty r value leaves row null.
            return MapKey(rawValue = raw, section = section, row = parts["r"]?.takeIf { it.isNotEmpty() })
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MapKey> {
            override fun createFromParcel(parcel: Parcel) = MapKey(parcel.readString()!!, parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<MapKey?>(size)
        }
    }
}
