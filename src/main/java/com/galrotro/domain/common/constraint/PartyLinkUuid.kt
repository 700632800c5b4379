/*
 * Wraps a party link id string as an inline value that is serializable and parcelable as one
 * string. writeToParcel and CREATOR.createFromParcel must stay symmetric.
 */
package com.galrotro.domain.common.constraint

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class PartyLinkUuid(val value: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyLinkUuid> {
            override fun createFromParcel(parcel: Parcel): PartyLinkUuid {
                // The !! makes unparceling throw when a null string was stored, so value is never
                // null afterwards.
                return PartyLinkUuid(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PartyLinkUuid?> {
                return arrayOfNulls(size)
            }
        }
    }
}
