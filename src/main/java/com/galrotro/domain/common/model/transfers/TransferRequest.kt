package com.galrotro.domain.common.model.transfers

import com.galrotro.domain.common.model.sales.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sends tickets to one recipient (POST transfers): a GalroTro user by id, or an email address or a
 * phone number. A price turns the transfer into a paid one.
 */
@Serializable
data class TransferRequest(
    @SerialName("recipient_id") val recipientId: Long?,
    @SerialName("recipient_email") val recipientEmail: String?,
    @SerialName("recipient_phone") val recipientPhone: String?,
    @SerialName("ticket_ids") val ticketIds: List<String>,
    val quantity: Int?,
    @SerialName("price_per_ticket")
    @Serializable(with = BigDecimalSerializer::class)
    val pricePerTicket: BigDecimal?,
)
