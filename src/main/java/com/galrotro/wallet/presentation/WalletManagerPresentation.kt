/*
 * init starts the ticket stream for the model's event id. update is a pure step from message and
 * model to a new model with at most one effect. view hands the model to the mapper.
 */
package com.galrotro.wallet.presentation

import com.galrotro.oolong.core.OolongPresentation
import javax.inject.Inject
import oolong.Dispatch
import oolong.effect.none

/**
 * The wallet sheet's program: follows the event's tickets; "Add" fetches the ticket's wallet link
 * and opens it. One link is fetched at a time.
 */
class WalletManagerPresentation @Inject constructor(
    private val effects: WalletManagerEffects,
    private val mapper: WalletManagerMapper,
) : OolongPresentation<WalletManagerMessage, WalletManagerModel, WalletManagerProps> {

    override val init = init<WalletManagerModel, WalletManagerMessage> { model -> effects.observeTickets(model.eventId) }

    override val update = update { msg, model ->
        when (msg) {
            is WalletManagerMessage.TicketsChanged -> model.copy(tickets = msg.tickets, failed = false) to none()
            // Keeps any earlier tickets, but the sheet checks failed before the list, so it shows
            // the error text.
            WalletManagerMessage.TicketsUnavailable -> model.copy(failed = true) to none()
            is WalletManagerMessage.AddToWallet -> {
                // Tickets still null give no match, so the message does nothing until the list
                // arrives.
                val ticket = model.tickets?.firstOrNull { it.id == msg.ticketId }
                // A running add blocks a second one. A new add clears addFailed, so an old error
                // vanishes as the next fetch starts.
                if (ticket == null || model.adding != null) model to none()
                else model.copy(adding = ticket.id, addFailed = false) to effects.addToWallet(ticket.walletUri)
            }
            is WalletManagerMessage.Added -> model.copy(adding = null, addFailed = !msg.succeeded) to none()
            // Has no effect; the fragment reacts to dismissed in onPropsChanged.
            WalletManagerMessage.Dismiss -> model.copy(dismissed = true) to none()
        }
    }

    override val view: (WalletManagerModel, Dispatch<WalletManagerMessage>) -> WalletManagerProps = mapper::props
}
