/*
 * Models a party member and a party ticket claim, each decoded from JSON and parcelled by hand. A
 * claim parcels its member inline as a presence flag followed by the member's own fields, read
 * back through PartyUserResponse.CREATOR. Colours travel as their value strings. claimedAt is read
 * from JSON by UtcIso8601DateSerializer but parcelled as a serialized Date.
 */
package com.galrotro.domain.common.model.party

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.parcelCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A member of a party: its host or a guest. */
@Serializable
data class PartyUserResponse(
    val id: Long,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val email: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("color_gradient_top") val colorGradientTop: ColorHex? = null,
    @SerialName("color_gradient_bottom") val colorGradientBottom: ColorHex? = null,
    @SerialName("user_type") val userType: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes id as a long, then seven strings in declaration order. CREATOR reads them in the same
     * order, so a new field must go at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(imageUrl)
        // A null colour writes a null string, which CREATOR reads back as a null ColorHex instead
        // of wrapping it.
        parcel.writeString(colorGradientTop?.value)
        parcel.writeString(colorGradientBottom?.value)
        parcel.writeString(userType)
    }

    companion object {
        @JvmField
        val CREATOR = parcelCreator { p ->
            PartyUserResponse(
                p.readLong(), p.readString(), p.readString(), p.readString(), p.readString(),
                p.readString()?.let(::ColorHex), p.readString()?.let(::ColorHex), p.readString(),
            )
        }
    }
}

/** One ticket of a party and the member who claimed it (none yet: null). */
@Serializable
data class PartyClaimResponse(
    @SerialName("ticket_id") val ticketId: String,
    val badges: List<String> = emptyList(),
    val user: PartyUserResponse? = null,
    @SerialName("claimed_at")
    @Serializable(with = com.galrotro.domain.common.date.UtcIso8601DateSerializer::class)
    val claimedAt: java.util.Date? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketId)
        parcel.writeStringList(badges)
        // The 0 or 1 flag tells CREATOR whether the member's fields follow. Without it, a claim
        // with no user would have its following data misread as a member.
        parcel.writeInt(if (user == null) 0 else 1)
        user?.writeToParcel(parcel, flags)
        parcel.writeSerializable(claimedAt)
    }

    companion object {
        @JvmField
        val CREATOR = parcelCreator { p ->
            PartyClaimResponse(
                p.readString()!!, p.createStringArrayList().orEmpty(),
                if (p.readInt() == 0) null else PartyUserResponse.CREATOR.createFromParcel(p),
                p.readSerializable() as java.util.Date?,
            )
        }
    }
}
