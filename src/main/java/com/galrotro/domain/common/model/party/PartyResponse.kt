/*
 * A party record, read from serialized data with fixed field names and passed between Android
 * components as a Parcelable. getOrderedUserList builds the member display order from ticket
 * claims and the host, and hasUnclaimedTickets reports open tickets. writeToParcel and CREATOR
 * must keep the same field order: id, eventId, shareUrl, linkUuid, host, ticket count, then each
 * ticket.
 */
package com.galrotro.domain.common.model.party

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.constraint.PartyLinkUuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PartyResponse(
    val id: Long,
    @SerialName(value = "event_id") val eventId: Long,
    @SerialName(value = "share_url") val shareUrl: String,
    @SerialName(value = "link_uuid") val linkUuid: PartyLinkUuid,
    val host: PartyUserResponse,
    val tickets: List<PartyClaimResponse>,
) : Parcelable {

    public fun getOrderedUserList(
        currentUserId: Long?,
    ): List<PartyUserResponse> {
        // Unclaimed tickets have a null user and are skipped, and a user with several tickets
        // appears once per ticket.
        val partyUserListWithDuplicates = tickets.mapNotNull { it.user }
        // distinct keeps the first occurrence, so order follows the tickets.
        val partyUserList = partyUserListWithDuplicates.distinct().toMutableList()

        // The host belongs to the party even without a claimed ticket; add them if missing.
        if (host !in partyUserList) {
            partyUserList.add(0, host)
        }

        // If the current user is part of the party, move them to the front.
        if (currentUserId != null) {
            // Example: ticket users [A, B, A] and host H give [H, A, B], and if B is the current
            // user the result is [B, H, A].
            val currentUserParty = partyUserList.find { it.id == currentUserId }
            if (currentUserParty != null) {
                partyUserList.remove(currentUserParty)
                partyUserList.add(0, currentUserParty)
            }
        }

        return partyUserList
    }

    public fun hasUnclaimedTickets(): Boolean {
        // False for an empty ticket list.
        return tickets.any { it.user == null }
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartyResponse> = object : Parcelable.Creator<PartyResponse> {
            override fun createFromParcel(parcel: Parcel): PartyResponse {
                return PartyResponse(
                    id = parcel.readLong(),
                    eventId = parcel.readLong(),
                    shareUrl = parcel.readString()!!,
                    linkUuid = PartyLinkUuid.CREATOR.createFromParcel(parcel),
                    host = PartyUserResponse.CREATOR.createFromParcel(parcel),
                    tickets = List(parcel.readInt()) { PartyClaimResponse.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<PartyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(eventId)
        parcel.writeString(shareUrl)
        linkUuid.writeToParcel(parcel, flags)
        host.writeToParcel(parcel, flags)
        parcel.writeInt(tickets.size)
        for (ticket in tickets) {
            ticket.writeToParcel(parcel, flags)
        }
    }
}
