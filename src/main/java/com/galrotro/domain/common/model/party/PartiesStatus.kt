package com.galrotro.domain.common.model.party

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the ticket screens offer about parties for an event: nothing, creating one, or managing one. */
sealed class PartiesStatus : Parcelable {

    @Parcelize
    data object Disabled : PartiesStatus()

    @Parcelize
    data object Creation : PartiesStatus()

    @Parcelize
    data class Manage(val party: PartyResponse) : PartiesStatus() {
        /** Whether the user holds a claimed ticket of the party (a guest, or the host). */
        fun userHasTickets(userId: Long?): Boolean =
            userId != null && party.tickets.any { it.user?.id == userId }
    }
}
