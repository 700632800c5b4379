/*
 * Model, messages and props of the wallet sheet's program. The presentation's update turns
 * messages into new models, and the mapper turns each model into the props the fragment draws.
 */
package com.galrotro.wallet.presentation

/** State of the bottom sheet that adds an event's tickets to a wallet. */
data class WalletManagerModel(
    val eventId: Long,
    /** The event's tickets that carry a wallet link; null until they are known. */
    val tickets: List<Ticket>? = null,
    val failed: Boolean = false,
    /** The ticket whose wallet link is being fetched. */
    val adding: String? = null,
    val addFailed: Boolean = false,
    val dismissed: Boolean = false,
) {
    /** A ticket as the sheet lists it: its seat lines (section, row, seat first) and its wallet link. */
    data class Ticket(val id: String, val lines: List<String>, val walletUri: String)
}

sealed class WalletManagerMessage {
    /**
     * Replaces the whole list and clears failed.
     */
    data class TicketsChanged(val tickets: List<WalletManagerModel.Ticket>) : WalletManagerMessage()

    /**
     * Sets failed but keeps any tickets already known.
     */
    data object TicketsUnavailable : WalletManagerMessage()

    /**
     * Ignored when the id is not in the list or another add is running.
     */
    data class AddToWallet(val ticketId: String) : WalletManagerMessage()

    /** The wallet link was opened ([succeeded]) or could not be had. */
    data class Added(val succeeded: Boolean) : WalletManagerMessage()

    /**
     * Only flags the model; the fragment closes itself when its props show dismissed.
     */
    data object Dismiss : WalletManagerMessage()
}

/** What the sheet draws; [onAdd] of a ticket is null while a link is fetched. */
data class WalletManagerProps(
    val loading: Boolean,
    val failed: Boolean,
    val tickets: List<TicketProps>,
    val addFailed: Boolean,
    val dismissed: Boolean,
    val onDismiss: () -> Unit,
) {
    /**
     * onAdd null disables the button; adding puts a spinner in its place.
     */
    data class TicketProps(val lines: List<String>, val adding: Boolean, val onAdd: (() -> Unit)?)
}
