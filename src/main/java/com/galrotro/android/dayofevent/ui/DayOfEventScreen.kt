/*
 * Defines a closed set of screen requests for the day-of-event flow as a sealed class hierarchy,
 * so the compiler can check that a `when` over a DayOfEventScreen value is exhaustive. Each
 * subtype carries only the arguments that request needs. These range from nothing in the objects
 * to ticket groups, listings, URIs or a callback. Related requests are grouped under nested sealed
 * classes for selling one ticket, the event tickets page and My Tickets, so code can match a whole
 * group or a single case.
 */
package com.galrotro.android.dayofevent.ui

import android.net.Uri
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.domain.common.model.widgets.WidgetsResponse

sealed class DayOfEventScreen {

    object Back : DayOfEventScreen()

    /**
     * Every parameter has a default, so Auth() alone is a valid request with a null tag, request
     * code 0, null message and email, and both flags false.
     */
    data class Auth(
        val fragmentTag: com.galrotro.android.dayofevent.ui.DayOfEventNavigator.Tag? = null,
        val requestCode: Int = 0,
        val message: String? = null,
        val loginOnly: Boolean = false,
        val deferConnect: Boolean = false,
        val emailAddress: String? = null
    ) : DayOfEventScreen()

    data class Send(
        val ticketGroup: EventTicketGroup,
        val tickets: List<EventTicket>,
        val canCreateParty: Boolean
    ) : DayOfEventScreen()

    data class TransferManager(
        val tag: com.galrotro.android.dayofevent.ui.DayOfEventNavigator.Tag,
        val event: Event,
        val ticketGroups: List<TicketGroup>
    ) : DayOfEventScreen()

    data class TransferDetails(
        val tag: com.galrotro.android.dayofevent.ui.DayOfEventNavigator.Tag,
        val event: Event,
        val ticket: com.galrotro.domain.common.model.tickets.Ticket,
    ) : DayOfEventScreen()

    /**
     * The base properties are open and nullable. Each subtype overrides the ones it guarantees and
     * passes the rest explicitly, so code holding the base type must null-check ticketGroup,
     * tickets and listing.
     */
    sealed class SellIndividualTicket(
        open val parent: EventTicketsResponse?,
        open val ticketGroupId: String? = null,
        open val ticketGroup: EventTicketGroup? = null,
        open val tickets: List<EventTicket>? = null,
        open val meta: List<TicketMeta>? = null,
        open val listing: EventTicketListings.Listing? = null,
        open val isParty: Boolean = false
    ) : DayOfEventScreen() {
        /**
         * Derives ticketGroupId and meta from the given ticket group and always sets listing to
         * null. For example, a group with id "g1" yields ticketGroupId "g1" and that group's
         * ticketMeta.
         */
        data class Ticket(
            override val parent: EventTicketsResponse,
            override val ticketGroup: EventTicketGroup,
            override val tickets: List<EventTicket>,
            override val isParty: Boolean
        ) : SellIndividualTicket(
            parent = parent,
            ticketGroupId = ticketGroup.id,
            ticketGroup = ticketGroup,
            tickets = tickets,
            meta = ticketGroup.ticketMeta,
            listing = null,
            isParty = isParty
        )

        /**
         * Fills the opposite side of the base from Ticket: ticketGroup and tickets are null, meta
         * comes from the listing, and isParty keeps its default of false.
         */
        data class Listing(
            override val parent: EventTicketsResponse,
            override val ticketGroupId: String?,
            override val listing: EventTicketListings.Listing
        ) : SellIndividualTicket(
            parent = parent,
            ticketGroupId = ticketGroupId,
            ticketGroup = null,
            tickets = null,
            meta = listing.ticketMeta,
            listing = listing
        )
    }

    data class BulkSellFromBulkEventSelection(
        val ticketGroupMetas: List<TicketGroupMeta>
    ) : DayOfEventScreen()

    data class Transfer(
        val ticketGroup: EventTicketGroup,
        val tickets: List<EventTicket>
    ) : DayOfEventScreen()

    /**
     * Because this data class holds a lambda, equals compares that function by reference. Two
     * requests with the same code but separately created callbacks are therefore not equal.
     */
    data class OpenDocumentChooser(
        val requestCode: Int,
        val onActivityNotResolved: () -> Unit
    ) : DayOfEventScreen()

    data class UploadPdfWorker(
        val fileName: String,
        val data: Uri
    ) : DayOfEventScreen()

    sealed class EventTickets : DayOfEventScreen() {
        sealed class HelpfulLinks : EventTickets() {
            data class Support(
                val meta: EventTicketsResponse.Action.Meta
            ) : HelpfulLinks()

            data class Directions(
                val action: EventTicketsResponse.Action
            ) : HelpfulLinks()
        }

        data class AdditionalNotes(
            val eventId: String?,
            val ticketGroup: EventTicketGroup
        ) : EventTickets()

        sealed class Ticket : EventTickets() {
            data class Screenshot(
                val ticket: EventTicket,
                val ticketGroup: EventTicketGroup
            ) : Ticket()

            data class Pdf(
                val uri: Uri
            ) : Ticket()
        }

        data class GenericList(
            val widget: WidgetsResponse.Widget?,
            val eventId: String?,
            val bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData,
            val list: List<WidgetsResponse.Widget.GenericList.Item>
        ) : EventTickets()

        data class Carousel(
            val data: Data
        ) : EventTickets() {
            /**
             * Only eventId and ticketGroupId are required. ticketId and userId default to null
             * when not passed.
             */
            data class Data(
                val eventId: String,
                val ticketGroupId: String,
                val ticketId: String? = null,
                val userId: String? = null
            )
        }

        data class SpotifyOpenApp(
            val url: String
        ) : EventTickets()
    }

    sealed class MyTickets : DayOfEventScreen() {
        object Root : MyTickets()
        object Transactions : MyTickets()
    }

    /**
     * As a data object it gets a toString of its own name, unlike the plain objects here, which
     * print an identity-based string.
     */
    data object BulkEventSelection : DayOfEventScreen()

    /** One event's tickets, opened from its pointer on My Tickets. */
    data class EventTicketsPointer(val data: MyTicketsEventTicketPointerData) : DayOfEventScreen()

    object BarcodeIngestion : DayOfEventScreen()
}
