/*
 * Decodes a party status by its SerialName: "creation", "disabled" or "manage". Only Manage
 * carries a party; the two objects hold no data.
 */
package com.galrotro.domain.common.model.party

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the user can do with parties for an event: create one, manage theirs, or nothing. */
@Serializable
sealed class PartiesStatus : Parcelable {

    @Parcelize
    @Serializable
    @SerialName("creation")
    data object Creation : PartiesStatus()

    @Parcelize
    @Serializable
    @SerialName("disabled")
    data object Disabled : PartiesStatus()

    /**
     * userHasTickets returns false for a null user id, and tickets whose user is null never match.
     */
    @Parcelize
    @Serializable
    @SerialName("manage")
    data class Manage(val party: PartyResponse) : PartiesStatus() {
        /** True when [userId] holds one of the party's tickets. */
        fun userHasTickets(userId: Long?): Boolean =
            userId != null && party.tickets.any { it.user?.id == userId }
    }
}
