/*
 * Works out who has claimed a ticket in a party by finding the ticket among the party's claims and
 * comparing the claimant with the signed-in user. From that result it decides whether to cover the
 * barcode.
 */
package com.galrotro.eventtickets.presentation.props

import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse

/** Who holds one ticket of the event's party: the signed-in user, a guest, or nobody yet. */
sealed interface PartiesClaimedProps {
    data object ClaimedByYou : PartiesClaimedProps

    data class ClaimedByGuest(val user: PartyUserResponse) : PartiesClaimedProps

    data object Unclaimed : PartiesClaimedProps

    companion object {
        /** Null when the ticket is not one of the party's tickets. */
        fun mapToPartiesClaimedProps(party: PartyResponse, ticketId: String, userId: Int?): PartiesClaimedProps? {
            // The first claim with a matching ticket id wins; no match returns null.
            val claim = party.tickets.firstOrNull { it.ticketId == ticketId } ?: return null
            val user = claim.user
            return when {
                user == null -> Unclaimed
                // The ids are compared as Longs, hence toLong. A claimant with id 42 and a userId
                // of 42 give ClaimedByYou; a null userId makes every claimant a guest.
                userId != null && user.id == userId.toLong() -> ClaimedByYou
                else -> ClaimedByGuest(user)
            }
        }

        /** A ticket a guest has claimed is theirs to scan: its barcode is covered on this device. */
        fun shouldShowBarcodeCover(props: PartiesClaimedProps?): Boolean = props is ClaimedByGuest
    }
}

/** Hands a ticket view its [PartiesClaimedProps] as one Epoxy prop; null when the ticket is in no party. */
data class PartiesClaimedPropsContainer(val data: PartiesClaimedProps?)
