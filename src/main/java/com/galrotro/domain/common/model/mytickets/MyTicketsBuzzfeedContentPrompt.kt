/*
 * Models a "prompt" entry in the My Tickets feed, decoded from JSON by kotlinx.serialization and
 * passed between Android components as a Parcelable. The outer class, its Data payload and the
 * nested DisplayInfo each write their fields in a fixed order. Each CREATOR reads the fields back
 * in that same order, so adding, removing or reordering a field means changing the writer and the
 * reader together. Each nullable nested object is preceded by an int marker: 0 for null and 1 for
 * present. The non-null data field has no marker.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.image.EventImages
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("prompt")
data class MyTicketsBuzzfeedContentPrompt(
    override val id: String,
    override var localMetadata: LocalMetadata?,
    override val meta: MetaDefault?,
    val data: Data,
    @SerialName("style_type")
    override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent(), Parcelable {
    @Serializable
    data class Data(
        val images: EventImages?,
        @SerialName("display_info")
        val displayInfo: DisplayInfo?,
        val actions: List<Action>?
    ) : Parcelable {

        @Serializable
        data class DisplayInfo(
            @SerialName("short_description") val shortDescription: String?,
            @SerialName("short_name") val shortName: String?,
            val name: String?,
            @SerialName("image_only") val imageOnly: Boolean,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The Boolean is written as 1 or 0, and createFromParcel reads any nonzero int as
             * true.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(shortDescription)
                dest.writeString(shortName)
                dest.writeString(name)
                dest.writeInt(if (imageOnly) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DisplayInfo> = object : Parcelable.Creator<DisplayInfo> {
                    override fun createFromParcel(source: Parcel) = DisplayInfo(
                        shortDescription = source.readString(),
                        shortName = source.readString(),
                        name = source.readString(),
                        imageOnly = source.readInt() != 0,
                    )

                    override fun newArray(size: Int): Array<DisplayInfo?> = arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable field gets a presence int first. For two actions the parcel holds 1, then
         * 2, then both actions. An empty list gives 1 then 0, which is read back as an empty list,
         * not null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (images == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                images.writeToParcel(dest, flags)
            }

            if (displayInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                displayInfo.writeToParcel(dest, flags)
            }

            if (actions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(actions.size)
                actions.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // Named arguments are evaluated in source order, so each marker is read just
                // before its field, matching writeToParcel.
                override fun createFromParcel(source: Parcel): Data = Data(
                    images = if (source.readInt() == 0) null else EventImages.CREATOR.createFromParcel(source),
                    displayInfo = if (source.readInt() == 0) null else DisplayInfo.CREATOR.createFromParcel(source),
                    actions = if (source.readInt() == 0) null else {
                        (0 until source.readInt()).map {
                            Action.CREATOR.createFromParcel(source)
                        }
                    }
                )

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * localMetadata is a var, so the compiler can't smart-cast it after the null check and needs
     * !!. meta is a val and does not.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (localMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            localMetadata!!.writeToParcel(dest, flags)
        }
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
        data.writeToParcel(dest, flags)
        dest.writeString(rawStyleType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyTicketsBuzzfeedContentPrompt> {
            override fun createFromParcel(source: Parcel): MyTicketsBuzzfeedContentPrompt = MyTicketsBuzzfeedContentPrompt(
                id = source.readString()!!,
                localMetadata = if (source.readInt() == 0) null else LocalMetadata.CREATOR.createFromParcel(source),
                meta = if (source.readInt() == 0) null else MetaDefault.CREATOR.createFromParcel(source),
                data = Data.CREATOR.createFromParcel(source),
                rawStyleType = source.readString(),
            )

            override fun newArray(size: Int): Array<MyTicketsBuzzfeedContentPrompt?> = arrayOfNulls(size)
        }
    }
}
