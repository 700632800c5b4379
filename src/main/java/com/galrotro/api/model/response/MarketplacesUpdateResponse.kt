package com.galrotro.api.model.response

import com.galrotro.domain.common.model.tickets.Marketplace
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** `listings/{id}/user_marketplaces`: the marketplaces the listing is offered on now. */
@Serializable
data class MarketplacesUpdateResponse(
    @SerialName("user_marketplaces") val userMarketplaces: List<Marketplace> = emptyList(),
)
