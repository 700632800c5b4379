/*
 * Models the two kinds of card in one carousel, listings and outgoing transfers, behind one sealed
 * interface. Carousel code can therefore read id, header, description, ticket meta, total and
 * actions in the same way for both. Each implementation's makeCopy returns a data-class copy with
 * only the actions replaced. This lets a caller step into an OPTIONS action's nested list without
 * losing the card's other fields. Actions nest recursively through Action.Meta.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.core.CurrencyValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A card of the listings or outgoing transfers carousel: a listing for sale or a pending transfer. */
sealed interface ListingTransferData : Parcelable {
    /**
     * id is the only required member of each card; a card without it fails to decode. Every other
     * member may be null.
     */
    val id: String
    val header: String?
    val description: String?
    val ticketMeta: List<TicketMeta>?
    val total: CurrencyValue?
    val actions: List<Action>?

    /** The same card with other actions, e.g. the nested actions of an OPTIONS action. */
    fun makeCopy(actions: List<Action>?): ListingTransferData

    @Serializable
    @Parcelize
    data class Action(
        val type: Type? = null,
        val text: String? = null,
        val meta: Meta? = null,
    ) : Parcelable {

        /**
         * type defaults to null rather than to a fallback constant, so a when over it has to
         * handle null as well as these five values.
         */
        @Serializable
        enum class Type {
            @SerialName("options") OPTIONS,
            @SerialName("delist") DELIST,
            @SerialName("cancel") CANCEL,
            @SerialName("edit") EDIT,
            @SerialName("list") LIST,
        }

        /**
         * An action's meta may hold further actions, which may have meta of their own, so actions
         * form a tree of any depth.
         */
        @Serializable
        @Parcelize
        data class Meta(
            val actions: List<Action>? = null,
        ) : Parcelable
    }
}

/** The user's listings of this event's tickets. */
@Serializable
@Parcelize
data class EventTicketListings(
    val header: String? = null,
    val data: List<Listing>? = null,
) : Parcelable {

    /**
     * Besides the shared card fields, a listing carries its ticket group id, the number of tickets
     * and the marketplaces it targets. All three are optional.
     */
    @Serializable
    @Parcelize
    data class Listing(
        override val id: String,
        override val header: String? = null,
        override val description: String? = null,
        @SerialName("ticket_meta") override val ticketMeta: List<TicketMeta>? = null,
        override val total: CurrencyValue? = null,
        override val actions: List<ListingTransferData.Action>? = null,
        @SerialName("ticket_group_id") val ticketGroupId: String? = null,
        val quantity: Int? = null,
        val marketplaces: List<Marketplace>? = null,
    ) : ListingTransferData {
        /**
         * copy keeps every other field unchanged, including ticketGroupId, quantity and
         * marketplaces.
         */
        override fun makeCopy(actions: List<ListingTransferData.Action>?) = copy(actions = actions)
    }
}

/** Transfers the user sent for this event that the recipients have not accepted yet. */
@Serializable
@Parcelize
data class EventTicketsOutgoingTransfers(
    val header: String? = null,
    val data: List<Transfer>? = null,
) : Parcelable {

    @Serializable
    @Parcelize
    data class Transfer(
        override val id: String,
        override val header: String? = null,
        override val description: String? = null,
        @SerialName("ticket_meta") override val ticketMeta: List<TicketMeta>? = null,
        override val total: CurrencyValue? = null,
        override val actions: List<ListingTransferData.Action>? = null,
    ) : ListingTransferData {
        /**
         * Only the actions change; id, texts, ticket meta and total are carried over.
         */
        override fun makeCopy(actions: List<ListingTransferData.Action>?) = copy(actions = actions)
    }
}
