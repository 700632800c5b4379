/*
 * Models the ticket groups of the transfer manager, where each group lists its transfers as Ticket
 * values. A group without a tickets key decodes to an empty list. On a transfer only transferId is
 * required; status, ids, texts, price and content may all be null.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The transfers of one ticket group, as the transfer manager lists them. */
@Serializable
@Parcelize
data class TicketGroup(
    val id: String? = null,
    val tickets: List<Ticket> = emptyList(),
) : Parcelable

/** One transfer of the transfer manager: to whom, for what, and where it stands. */
@Serializable
@Parcelize
data class Ticket(
    @SerialName("transfer_id") val transferId: String,
    val status: Status? = null,
    @SerialName("status_text") val statusText: String? = null,
    @SerialName("ticket_ids") val ticketIds: List<String>? = null,
    @SerialName("ticket_numbers") val ticketNumbers: String? = null,
    val label: String? = null,
    val value: String? = null,
    val user: String? = null,
    val price: Double? = null,
    val content: Content? = null,
) : Parcelable {

    /**
     * Gives where a transfer stands, decoded from lowercase wire names. status is null when the
     * server omits it.
     */
    @Serializable
    enum class Status {
        @SerialName("available") AVAILABLE,
        @SerialName("unavailable") UNAVAILABLE,
        @SerialName("pending") PENDING,
        @SerialName("accepted") ACCEPTED,
    }

    /**
     * Holds a transfer's details as generic content items. The list is null when absent rather
     * than empty.
     */
    @Serializable
    @Parcelize
    data class Content(
        val details: List<GenericContent.Item>? = null,
    ) : Parcelable
}
