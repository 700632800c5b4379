/*
 * Carries a notification's display metadata: text, link, several optional flags and a nested
 * MetaDataInfo, and moves it across a Parcel. Each nullable Boolean is written as a presence int
 * followed by the value only when present, and the nested object also gets a presence int. The
 * private constructor reads its positional arguments left to right, in the same order
 * writeToParcel writes them, so the two must change together.
 */
package com.melrarex.lavasdk.internal.notification

import android.os.Parcel
import android.os.Parcelable

internal data class NotificationMetaDataInfo(
    val title: String? = null,
    val body_content: String? = null,
    val url: String? = null,
    val url_type: String? = null,
    val in_notification_center: Boolean? = null,
    val show_overlay: Boolean? = null,
    val repeat_title: Boolean? = null,
    val inbox_message: Boolean? = null,
    val inbox_message_id: String? = null,
    val meta_data_info: MetaDataInfo? = null
) : Parcelable {

    fun isDeepLink(): Boolean {
        // The match is exact and case-sensitive, and a null url_type gives false.
        return url_type == "deep_link"
    }

    fun isDynamic(): Boolean {
        // True only when meta_data_info is present and its id is non-empty; an id of "" gives
        // false.
        return !meta_data_info?.id.isNullOrEmpty()
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) MetaDataInfo.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(body_content)
        out.writeString(url)
        out.writeString(url_type)
        // Null writes a single 0, true writes 1 then 1, and false writes 1 then 0, so the reader
        // consumes one or two ints.
        if (in_notification_center == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (in_notification_center) 1 else 0)
        }
        if (show_overlay == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (show_overlay) 1 else 0)
        }
        if (repeat_title == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (repeat_title) 1 else 0)
        }
        if (inbox_message == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (inbox_message) 1 else 0)
        }
        out.writeString(inbox_message_id)
        // The flag tells the reader whether a MetaDataInfo follows; without it a null could not be
        // told apart from a present object.
        if (meta_data_info == null) out.writeInt(0)
        else {
            out.writeInt(1)
            meta_data_info.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationMetaDataInfo> =
            object : Parcelable.Creator<NotificationMetaDataInfo> {
                override fun createFromParcel(parcel: Parcel): NotificationMetaDataInfo {
                    return NotificationMetaDataInfo(parcel)
                }

                override fun newArray(size: Int): Array<NotificationMetaDataInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
