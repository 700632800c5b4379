/*
 * Wraps a notification's info record, an optional MetaData and a string data map, and derives
 * display decisions from the info fields. Parceling nests the other types: info writes itself
 * first, metadata follows behind a 0/1 presence flag, then the map is written as a count and
 * key-value pairs, and the creator reads them back in that same order.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcel
import android.os.Parcelable

internal data class NotificationContext(
    val info: NotificationMetaDataInfo,
    val metadata: MetaData? = null,
    val data: Map<String, String> = emptyMap(),
) : Parcelable {
    companion object {
        internal const val DEEP_LINK = "deep_link"
        internal const val IN_NOTIFICATION_CENTER = "in_notification_center"

        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationContext> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): NotificationContext {
                return NotificationContext(
                    info = NotificationMetaDataInfo.CREATOR.createFromParcel(parcel),
                    metadata = if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(
                        parcel
                    ),
                    // The entry count is read once and used for both capacity and loop
                    data = parcel.readInt().let { size ->
                        LinkedHashMap<String?, String?>(size).apply {
                            for (i in 0 until size) {
                                put(parcel.readString(), parcel.readString())
                            }
                        }
                    } as Map<String, String>,
                )
            }

            override fun newArray(size: Int): Array<NotificationContext?> {
                return arrayOfNulls(size)
            }
        }
    }

    val messageIdMaybe: String?
        get() = info.inbox_message_id.takeIf { info.inbox_message == true && it.isNullOrEmpty().not() }

    /**
     * A null repeat_title still shows the title; only an explicit false hides it.
     */
    fun inAppTitle(): String? = info.title.takeIf { info.repeat_title != false }

    val isDeepLink: Boolean
        get() = info.url_type.equals(DEEP_LINK, ignoreCase = true)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        info.writeToParcel(parcel, flags)

        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }

        parcel.writeInt(data.size)
        for ((key, value) in data) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }
}
