/*
 * Parcelable wrapper for a page view identifier, written as just its string and read back through
 * CREATOR. New values come from a Factory, which is handed a way to wrap a string.
 */
package com.galrotro.domain.common.constraint

import android.os.Parcel
import android.os.Parcelable

/** Identifies one showing of a screen for analytics; kept across recreation. */
@JvmInline
value class PageViewId(val value: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)

    /** Makes new identifiers. */
    fun interface Factory {
        fun create(identifierFromString: (value: String) -> PageViewId): PageViewId
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageViewId> {
            // The !! relies on writeToParcel always writing a non-null value.
            override fun createFromParcel(parcel: Parcel) = PageViewId(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PageViewId>(size)
        }
    }
}
