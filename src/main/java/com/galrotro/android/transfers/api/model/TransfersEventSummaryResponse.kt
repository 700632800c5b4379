package com.galrotro.android.transfers.api.model

import com.galrotro.domain.common.model.event.Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the send flow's summary step shows for a selection of tickets: the event and how many of
 * them can be sent together (GET events/{id}/transfer_summary).
 */
@Serializable
data class TransfersEventSummaryResponse(
    val event: Event? = null,
    @SerialName("quantity_options") val quantityOptions: List<QuantityOption>? = null,
) {
    /** One choice of how many tickets to send, with the ticket ids that it sends. */
    @Serializable
    data class QuantityOption(
        val quantity: Int,
        @SerialName("ticket_ids") val ticketIds: List<String>,
    )
}
