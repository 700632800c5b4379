package com.galrotro.ticketsale.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A listing of one ticket group at a price per ticket, paid out to the given method. */
@Serializable
public data class TicketSaleListingRequest(
  @SerialName("ticket_group_id") val ticketGroupId: String,
  val quantity: Int,
  @SerialName("price_per_ticket") val pricePerTicket: Int,
  @SerialName("payout_method_id") val payoutMethodId: String?,
)
