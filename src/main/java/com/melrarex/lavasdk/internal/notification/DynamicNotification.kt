/*
 * Holds a notification id and its optional MetaData, and makes the pair Parcelable so it can be
 * passed in a fragment's argument Bundle. The parcel layout is the id string, then an int flag,
 * then the metadata's own fields only when the flag is 1. createFromParcel reads in exactly that
 * order. fromRaw builds the object from the backend model, with a missing id becoming an empty
 * string.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcel
import android.os.Parcelable
import com.melrarex.lavasdk.internal.ApiModels

/**
 * A type safe representation of a dynamic notification meta data object provided by the backend system.
 */
internal data class DynamicNotification(
    /**
     * Id for the notification
     */
    val id: String,

    /**
     * Metadata describing the appearance and behaviour of this notification.
     */
    val metaData: MetaData? = null): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The 0/1 flag tells the reader whether any MetaData fields follow, so a null metadata
        // writes nothing after it.
        if(metaData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaData.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicNotification> {
            override fun createFromParcel(parcel: Parcel): DynamicNotification {
                return DynamicNotification(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DynamicNotification?> = arrayOfNulls(size)
        }

        /**
         * A null raw model gives null; the constants map is handed to MetaData.fromRaw for value
         * substitution.
         */
        fun fromRaw(raw: ApiModels.DynamicNotificationRaw?, constants: Map<String, String>) = raw?.run {
            DynamicNotification(
                id = id ?: "",
                metaData = MetaData.fromRaw(raw.meta_data, constants)
            )
        }
    }
}
