/*
 * The creation program's messages: the effects answer with ticket and creation outcomes, and the
 * view's callbacks send typing, stepping, submit and dismiss.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.model.party.PartyResponse

/** What happens on the party creation screen. */
sealed class PartiesCreationMessage {
    /** The event's tickets that can go into the party. */
    data class TicketsLoaded(
        val ticketIds: List<String>,
        val eventTitle: String,
        val location: String?,
    ) : PartiesCreationMessage()

    data class TicketsUnavailable(val message: String?) : PartiesCreationMessage()

    /**
     * Carries the raw text; the model keeps it as typed but changes the amount only when it parses
     * to a value in range.
     */
    data class InputChanged(val text: String) : PartiesCreationMessage()

    data object Increase : PartiesCreationMessage()

    data object Decrease : PartiesCreationMessage()

    /** "Invite guests": creates the party with the chosen split. */
    data object Submit : PartiesCreationMessage()

    /**
     * Clears submitting and starts the news, the ticket refresh and the share sheet in one batch.
     */
    data class Created(val party: PartyResponse) : PartiesCreationMessage()

    data class CreationFailed(val message: String?) : PartiesCreationMessage()

    /**
     * Also sent when the share sheet opened after creation closes.
     */
    data object Dismiss : PartiesCreationMessage()
}

/** What the party creation screen draws; a null action is a disabled control. */
data class PartiesCreationProps(
    val loading: Boolean,
    val input: String,
    val reservedForHost: Int,
    val ticketsForGuests: Int,
    val inputError: PartiesCreationModel.InputError?,
    val dismissed: Boolean,
    val onInputChanged: (String) -> Unit,
    val onIncrease: (() -> Unit)?,
    val onDecrease: (() -> Unit)?,
    val onInviteGuests: (() -> Unit)?,
    val onDismiss: () -> Unit,
)
