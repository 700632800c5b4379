/*
 * Builds a Parcelable.Creator from one read lambda. T is reified so that newArray can create a
 * typed array.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable

/** A Parcelable.Creator that reads with [read]. */
inline fun <reified T> parcelCreator(crossinline read: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = read(parcel)
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
