/*
 * Describes the remove guests screen: the model holds the ids it was opened for, the observed
 * party or its failure, the chosen guest ids and the removing and dismissed flags, and props carry
 * guest rows and nullable callbacks. Guests come from the tickets: claimed tickets held by the
 * host, then A, B, A give [A, B].
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.presentation.props.AsyncProps

/** State of the screen where a party's host picks guests to remove. */
data class PartiesRemoveGuestsModel(
    val eventId: Long,
    val partyId: Long,
    val userId: Long? = null,
    val party: PartiesEvent? = null,
    val failure: FailureDomain<PartyObservationFailure>? = null,
    val selected: Set<Long> = emptySet(),
    val removing: Boolean = false,
    val dismissed: Boolean = false,
) {
    /** Everyone in the party but the host, in the order their first ticket was claimed. */
    val guests: List<PartyUserResponse>
        get() = party?.party?.let { p -> p.tickets.mapNotNull { it.user }.distinct().filter { it.id != p.host.id } }.orEmpty()
}

/**
 * UserChanged, PartyChanged, PartyFailed and Removed come from effects; the rest come from the
 * view's callbacks.
 */
sealed class PartiesRemoveGuestsMessage {
    data class UserChanged(val userId: Long?) : PartiesRemoveGuestsMessage()

    data class PartyChanged(val party: PartiesEvent) : PartiesRemoveGuestsMessage()

    data class PartyFailed(val failure: FailureDomain<PartyObservationFailure>) : PartiesRemoveGuestsMessage()

    /**
     * Flips the id in or out of the selection; the program ignores ids that are not current
     * guests.
     */
    data class ToggleGuest(val userId: Long) : PartiesRemoveGuestsMessage()

    /** "Confirm and remove guests". */
    data object Remove : PartiesRemoveGuestsMessage()

    /**
     * True only when the removal logic returned a success.
     */
    data class Removed(val succeeded: Boolean) : PartiesRemoveGuestsMessage()

    data object Dismiss : PartiesRemoveGuestsMessage()
}

/** What the remove guests screen draws; [onRemove] is null while nobody is chosen or removal runs. */
data class PartiesRemoveGuestsProps(
    val guests: AsyncProps<List<GuestProps>, FailureDomain<PartyObservationFailure>>,
    val onRemove: (() -> Unit)?,
    val onDismiss: () -> Unit,
    val dismissed: Boolean,
) {
    /**
     * One row per guest; ticketCount is how many of the party's tickets that guest holds.
     */
    data class GuestProps(
        val user: PartyUserResponse,
        val ticketCount: Int,
        val selected: Boolean,
        val onToggle: () -> Unit,
    )
}
