/*
 * Describes the marketplaces a listing can be posted to, with each enum decoded from its
 * snake_case wire name.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A marketplace a listing is (or can be) posted to, and how the sale screens show it. */
@Serializable
@Parcelize
data class Marketplace(
    val id: MarketplaceId,
    @SerialName("display_mode") val displayMode: MarketplaceDisplayMode? = null,
    val name: String? = null,
) : Parcelable

/**
 * id is required and must be one of these two wire values, or decoding of the marketplace fails.
 */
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
    @SerialName("optional") OPTIONAL,
}
