package com.galrotro.api.model.request

import com.galrotro.domain.common.model.tickets.Marketplace
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** `listings/{id}/user_marketplaces`: the marketplaces a listing is to be offered on. */
@Serializable
data class MarketplacesUpdateRequest(
    @SerialName("user_marketplaces") val userMarketplaces: List<Marketplace>,
)
