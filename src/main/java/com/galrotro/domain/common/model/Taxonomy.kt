/*
 * An event category record, decoded from JSON with defaults and parceled by hand in the field
 * order id, name, parentId.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One category of an event (sports, concert, ...); [parentId] is its broader category. */
@Serializable
data class Taxonomy(
    val id: Long = 0,
    val name: String? = null,
    @SerialName("parent_id")
    val parentId: Long? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // writeValue keeps a null parentId distinct from a real id, which writeLong could not do.
        // CREATOR reads it back with readValue.
        parcel.writeValue(parentId)
    }

    companion object {
        @JvmField
        val CREATOR = parcelCreator { Taxonomy(it.readLong(), it.readString(), it.readValue(Long::class.java.classLoader) as Long?) }
    }
}
