/*
 * Turns an EventTicketsResponse into the sheet's ticket list, and the model into props whose
 * callbacks dispatch messages. Impl uses SortEventTicketMetaFieldsLogic to order each ticket's
 * fields.
 */
package com.galrotro.wallet.presentation

import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic
import javax.inject.Inject
import oolong.Dispatch

/** Maps the event's tickets into the wallet sheet's model, and its model into props. */
interface WalletManagerMapper {

    /** The tickets with a wallet link, each with its meta fields in reading order. */
    fun walletTickets(response: EventTicketsResponse): List<WalletManagerModel.Ticket>

    /**
     * Reads only the model, so one model always gives the same props apart from fresh lambdas.
     */
    fun props(model: WalletManagerModel, dispatch: Dispatch<WalletManagerMessage>): WalletManagerProps

    class Impl @Inject constructor(
        private val sortEventTicketMetaFields: SortEventTicketMetaFieldsLogic,
    ) : WalletManagerMapper {

        /**
         * Missing ticket groups give an empty list. Tickets whose googlePayUrl is null or blank
         * are dropped, so they never get an Add button.
         */
        override fun walletTickets(response: EventTicketsResponse): List<WalletManagerModel.Ticket> =
            response.ticketGroups?.data.orEmpty()
                .flatMap { it.tickets }
                .mapNotNull { ticket ->
                    val uri = ticket.googlePayUrl?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    // Each line joins display name and value with a space: name "Row" and value
                    // "12" give "Row 12". A null name leaves just "12", and a null value drops the
                    // field.
                    WalletManagerModel.Ticket(
                        id = ticket.id,
                        lines = sortEventTicketMetaFields(ticket.meta).fields.mapNotNull { field ->
                            field.value?.let { value -> listOfNotNull(field.displayName, value).joinToString(" ") }
                        },
                        walletUri = uri,
                    )
                }

        /**
         * loading holds only while tickets are unknown and no failure has come: tickets null with
         * failed false shows the spinner, and failed true shows the error. While any add runs,
         * every ticket's onAdd is null, so all the buttons are disabled.
         */
        override fun props(model: WalletManagerModel, dispatch: Dispatch<WalletManagerMessage>) = WalletManagerProps(
            loading = model.tickets == null && !model.failed,
            failed = model.failed,
            tickets = model.tickets.orEmpty().map { ticket ->
                WalletManagerProps.TicketProps(
                    lines = ticket.lines,
                    adding = model.adding == ticket.id,
                    onAdd = { dispatch(WalletManagerMessage.AddToWallet(ticket.id)) }.takeIf { model.adding == null },
                )
            },
            addFailed = model.addFailed,
            dismissed = model.dismissed,
            onDismiss = { dispatch(WalletManagerMessage.Dismiss) },
        )
    }
}
