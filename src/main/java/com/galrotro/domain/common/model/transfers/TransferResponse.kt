/*
 * Wraps a transfer as the API returns it. Every field is optional, so a partial body still
 * decodes. Each id goes through IdSerializer.
 */
package com.galrotro.domain.common.model.transfers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A transfer as the API answers it after it was sent, fetched or answered. */
@Serializable
data class TransferResponse(
    val transfer: Transfer? = null,
) {
    /**
     * ticketIds applies IdSerializer to every element, so a mixed list of numbers and strings
     * decodes; an absent list becomes empty.
     */
    @Serializable
    data class Transfer(
        @Serializable(with = IdSerializer::class) val id: String? = null,
        val signature: String? = null,
        val status: String? = null,
        @SerialName("ticket_group") val ticketGroup: TicketGroupRef? = null,
        @SerialName("ticket_ids") val ticketIds: List<@Serializable(with = IdSerializer::class) String> = emptyList(),
    )

    /** The group that the sent tickets come from. */
    @Serializable
    data class TicketGroupRef(
        @Serializable(with = IdSerializer::class) val id: String? = null,
    )
}
