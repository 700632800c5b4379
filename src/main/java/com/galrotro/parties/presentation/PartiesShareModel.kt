/*
 * Holds the share screen's state and messages: sharing marks an open sheet, errorMessage a toast
 * to show, and dismissed closes the screen.
 */
package com.galrotro.parties.presentation

/** State of the invisible screen that opens a party's invite in the share sheet. */
data class PartiesShareModel(
    val eventId: Long,
    val partyId: Long,
    val sharing: Boolean = false,
    val errorMessage: String? = null,
    val dismissed: Boolean = false,
)

sealed class PartiesShareMessage {
    /** The party was found among the event's tickets: its invite goes to the share sheet. */
    data class PartyFound(
        val party: com.galrotro.domain.common.model.party.PartyResponse,
        val eventTitle: String,
        val location: String?,
    ) : PartiesShareMessage()

    /**
     * message may be null; the program still sets an error.
     */
    data class PartyUnavailable(val message: String?) : PartiesShareMessage()

    /**
     * Sent when the share sheet closes, however it closed.
     */
    data object ShareClosed : PartiesShareMessage()

    /**
     * Sent by the view once the toast is shown; it closes the screen.
     */
    data object ErrorShown : PartiesShareMessage()
}

/** The share screen draws nothing but an error toast when the party cannot be shared, then closes. */
data class PartiesShareErrorToastProps(
    val errorMessage: String?,
    val dismissed: Boolean,
    val onErrorShown: () -> Unit,
)
