package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A marketplace a seller's listings appear on. */
@Serializable
data class Marketplace(
    val id: MarketplaceId,
    @SerialName("display_mode") val displayMode: MarketplaceDisplayMode = MarketplaceDisplayMode.DEFAULT,
)

@Serializable
enum class MarketplaceId {
    @SerialName("galrotro") GALROTRO,
    @SerialName("nfl_ticket_exchange") NFL_TICKET_EXCHANGE,
}

/** Whether the seller must be told first that a listing goes onto this marketplace. */
@Serializable
enum class MarketplaceDisplayMode {
    @SerialName("default") DEFAULT,
    @SerialName("required_first") REQUIRED_FIRST,
}
