/*
 * Holds per-ticket pricing settings for a bulk prelisting, decoded by kotlinx.serialization from
 * snake_case JSON keys and passable between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mode and recommendation are var, so they can be reassigned after decoding; the max price and
 * advisory text may be null.
 */
@Parcelize
@Serializable
data class BulkPrelistPriceDetails(
    @SerialName("max_price_per_ticket")
    val maxPricePerTicket: Int?,
    @SerialName("price_field_advisory_text")
    val advisoryText: String?,
    @SerialName("price_per_ticket_mode")
    var pricePerTicketMode: BulkPricePerTicketMode,
    @SerialName("price_recommendation")
    var priceRecommendation: BulkPriceRecommendation,
    @SerialName("collect_previously_paid_price")
    val collectPreviouslyPaidPrice: Boolean,
) : Parcelable
