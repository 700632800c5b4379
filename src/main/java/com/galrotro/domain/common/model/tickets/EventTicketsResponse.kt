/*
 * Decodes one event's tickets answer with kotlinx.serialization and carries it between Android
 * components as a Parcelable. Every field except eventId has a default, so a response that lacks a
 * section still decodes, with that section null and canCreateParty false. The nullable lists
 * arrive under underscore names and are read through non-null views. The party fields are folded
 * into one PartiesStatus. The nested types describe the link actions, outgoing transfers, food
 * orders and the meta block.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One event's page of tickets (GET event_tickets/{eventId}): the ticket groups with their barcodes,
 * passes, listings, outgoing transfers, order statuses and helpful links.
 *
 * [_syncTimestamp] is the server's clock when it answered; EventTicketsResponseMapper turns it
 * into the clock skew stamped on every ticket.
 */
@Serializable
@Parcelize
data class EventTicketsResponse(
    @SerialName("event_id") override val eventId: String,
    @SerialName("display_info") override val displayInfo: EventTicketDisplayInfo? = null,
    override val schedule: Schedule? = null,
    override val venue: Venue? = null,
    @SerialName("ticket_groups") val ticketGroups: EventTicketGroups? = null,
    val passes: EventTicketGroups? = null,
    val listings: EventTicketListings? = null,
    @SerialName("outgoing_transfers") val outgoingTransfers: EventTicketsOutgoingTransfers? = null,
    @SerialName("order_statuses") val _orderStatuses: List<OrderStatus>? = null,
    @SerialName("venue_next_orders") val venueNextOrders: List<VenueNextOrders>? = null,
    @SerialName("transfer_initiation_transfers") val transferInitiationTransfers: TransferInitiationTransfers? = null,
    @SerialName("actions") val _actions: List<Action>? = null,
    val party: PartyResponse? = null,
    @SerialName("can_create_party") val canCreateParty: Boolean = false,
    @SerialName("mlb_account_linking") val mlbAccountLinkingData: EventTicketsMlbAccountLinkingData? = null,
    val meta: Meta? = null,
    @SerialName("sync_timestamp")
    @Serializable(with = UtcIso8601DateSerializer::class)
    val _syncTimestamp: Date? = null,
) : Parcelable, EventTicketContent {

    /**
     * _orderStatuses keeps the nullable wire value, and readers go through this view instead. An
     * absent key or a JSON null becomes an empty list, so callers never need a null check.
     */
    val orderStatuses: List<OrderStatus>
        get() = _orderStatuses.orEmpty()

    /**
     * This works the same way as orderStatuses: a missing or null actions key reads as an empty
     * list.
     */
    val actions: List<Action>
        get() = _actions.orEmpty()

    /** A party of this event is managed when the response holds one; else it may be created. */
    val partiesStatus: PartiesStatus
        get() = party?.let { PartiesStatus.Manage(it) }
            ?: if (canCreateParty) PartiesStatus.Creation else PartiesStatus.Disabled

    /** A helpful link under the tickets (calendar, directions, support, wallet passes, ...). */
    @Serializable
    @Parcelize
    data class Action(
        val type: Type? = Type.UNKNOWN,
        val text: String? = null,
        val meta: Meta? = null,
    ) : Parcelable {

        /**
         * Each constant decodes from the lowercase snake_case name in its SerialName. The field's
         * default of UNKNOWN applies when the action has no type key at all.
         */
        @Serializable
        enum class Type {
            @SerialName("calendar") CALENDAR,
            @SerialName("directions") DIRECTIONS,
            @SerialName("google_pay_passes") GOOGLE_PAY_PASSES,
            @SerialName("venue_next") VENUE_NEXT,
            @SerialName("return_tickets") RETURN_TICKETS,
            @SerialName("support") SUPPORT,
            @SerialName("view_pdf") VIEW_PDF,
            @SerialName("enable_notifications") ENABLE_NOTIFICATIONS,
            @SerialName("unknown") UNKNOWN,
        }

        /**
         * Holds the data an action may need: a url, a venue location and two optional wallet
         * flags. Every field is null when the server leaves it out.
         */
        @Serializable
        @Parcelize
        data class Meta(
            val url: String? = null,
            val location: Venue? = null,
            @SerialName("show_add_to_wallet_required_notice") val showAddToWalletRequiredNotice: Boolean? = null,
            @SerialName("multiple_pass_adding") val multiplePassAdding: Boolean? = null,
        ) : Parcelable
    }

    /** Tickets the user is sending to others, shown in the transfer manager row. */
    @Serializable
    @Parcelize
    data class TransferInitiationTransfers(
        val event: Event,
        @SerialName("ticket_groups") val ticketGroups: List<TicketGroup> = emptyList(),
    ) : Parcelable

    /** Food and merchandise orders placed through VenueNext for this event. */
    @Serializable
    @Parcelize
    data class VenueNextOrders(
        val data: List<Order>? = null,
    ) : Parcelable {
        /**
         * Only id is required, so an order without an id makes decoding of the whole response
         * fail. title and status stay raw strings.
         */
        @Serializable
        @Parcelize
        data class Order(
            val id: String,
            val title: String? = null,
            val status: String? = null,
        ) : Parcelable
    }

    /**
     * Wraps event_info, which holds the event's domain slug. Both levels are optional, so an
     * absent block decodes to null.
     */
    @Serializable
    @Parcelize
    data class Meta(
        @SerialName("event_info") val eventInfo: EventInfo? = null,
    ) : Parcelable {
        @Serializable
        @Parcelize
        data class EventInfo(
            @SerialName("domain_slug") val domainSlug: String? = null,
        ) : Parcelable
    }
}
