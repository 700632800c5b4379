/*
 * Describes the JSON bodies of the bulk sale. Apart from PrelistOutstandingRequirements, they are
 * plain serializable classes that are never parcelled. A session is opened with ticket groups and
 * their ticket ids and is answered with a session id string. The other requests carry ticket
 * groups, listings and a payout method type id, and the price and summary responses key their
 * per-group data by a string. Required fields without defaults make decoding fail when they are
 * absent, while the many defaulted fields let sparse responses still decode.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.event.Event
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Requests and responses of the bulk sale: the prelist session, its preferences, prices and
// summary, and the listings it creates.

@Serializable
data class BulkCreatePrelistSessionRequest(val data: List<Data>) {
    /**
     * No field has a default, so all three must be present when decoding and are always encoded.
     */
    @Serializable
    data class Data(
        @SerialName("ticket_group_id") val ticketGroupId: String,
        @SerialName("event_id") val eventId: Int,
        @SerialName("ticket_ids") val ticketIds: List<String>,
    )
}

/**
 * The session id is required, so a response without session_id fails to decode rather than
 * yielding a null.
 */
@Serializable
data class BulkCreatePrelistSessionResponse(@SerialName("session_id") val sessionId: String)

/** The ticket groups of a session, each with its event. */
@Serializable
data class BulkGetPrelistSessionResponse(val data: List<TicketGroup>) {
    /**
     * seatSetGroupingTicketIds defaults to null, so a group without it still decodes and can be
     * told apart from one that sent an empty list.
     */
    @Serializable
    data class TicketGroup(
        @SerialName("ticket_group_id") val ticketGroupId: String,
        val event: Event,
        @SerialName("seat_set_grouping_ticket_ids") val seatSetGroupingTicketIds: List<String>? = null,
    )
}

/**
 * Both fields are required. This is the per-group entry of BulkPrelistPreferencesRequest.
 */
@Serializable
data class BulkPrelistTicketGroup(
    @SerialName("ticket_group_id") val ticketGroupId: String,
    @SerialName("ticket_ids") val ticketIds: List<String>,
)

/**
 * quantity and payoutMethodTypeId default to null. Whether a null is written out or left out
 * depends on the Json instance's encodeDefaults and explicitNulls settings.
 */
@Serializable
data class BulkPrelistPreferencesRequest(
    val quantity: Int? = null,
    @SerialName("ticket_groups") val requestedTicketGroups: List<BulkPrelistTicketGroup>,
    @SerialName("payout_method_type_id") val payoutMethodTypeId: String? = null,
)

/** The listings to price or summarise, as they would be created. */
@Serializable
data class BulkPrelistRequest(
    @SerialName("payout_method_type_id") val payoutMethodTypeId: String,
    @SerialName("user_listings") val userListings: List<BulkUserListingRequest>,
)

/**
 * ticketGroups has no default, so a missing ticket_groups fails decoding, while an empty JSON
 * object gives an empty map.
 */
@Serializable
data class BulkPrelistPricesResponse(
    @SerialName("ticket_groups") val ticketGroups: Map<String, TicketGroupPricing>,
) {
    @Serializable
    data class TicketGroupPricing(
        @SerialName("line_items") val lineItems: List<MarketplaceLineItem>,
        @SerialName("price_details") val priceDetails: BulkPrelistPriceDetails,
    )
}

/** What the seller must still give before a listing can go live. */
@Parcelize
@Serializable
data class PrelistOutstandingRequirements(
    @SerialName("bank_account_required") val bankAccountRequired: Boolean = false,
    @SerialName("identity_required") val identityRequired: Boolean = false,
    @SerialName("identity_verification_required") val identityVerificationRequired: Boolean = false,
    @SerialName("verification_url") val verificationUrl: String? = null,
) : Parcelable

/**
 * Every field has a default, so an empty JSON object decodes to no eligible methods, all
 * requirements false with no verification URL, and no selected method.
 */
@Serializable
data class PrelistPayoutDetails(
    @SerialName("eligible_payout_method_types")
    val eligiblePayoutMethodTypes: List<PrelistPayoutMethodType> = emptyList(),
    @SerialName("outstanding_requirements")
    val outstandingRequirements: PrelistOutstandingRequirements = PrelistOutstandingRequirements(),
    @SerialName("selected_payout_method") val selectedPayoutMethod: PrelistPayoutMethodType? = null,
)

/**
 * All three fields default to empty, so a summary missing any of them still decodes.
 */
@Serializable
data class BulkPrelistSummaryResponse(
    @SerialName("total_line_items") val totalLineItems: List<MarketplaceLineItem> = emptyList(),
    @SerialName("ticket_group_line_items") val ticketGroupLineItems: Map<String, List<MarketplaceLineItem>> = emptyMap(),
    @SerialName("payout_details") val payoutDetails: PrelistPayoutDetails = PrelistPayoutDetails(),
) {
    /**
     * Null when no payout method is selected. Otherwise it returns that method's displayName,
     * which is an empty string when the server sent none, because of that field's default.
     */
    fun selectedPayoutMethodText(): String? = payoutDetails.selectedPayoutMethod?.displayName
}

/**
 * Has the same two fields and JSON names as BulkPrelistRequest, so both encode to the same shape.
 */
@Serializable
data class BulkUserListingsRequest(
    @SerialName("payout_method_type_id") val payoutMethodTypeId: String,
    @SerialName("user_listings") val userListings: List<BulkUserListingRequest>,
)

/** A listing the bulk sale created, and how far its creation has got. */
@Serializable
data class BulkUserListing(
    val id: Int,
    @SerialName("event_id") val eventId: Int,
    @SerialName("ticket_group_id") val ticketGroupId: String? = null,
    val status: BulkUserListingStatus,
)

/**
 * This and BulkGetUserListingsResponse share one shape, a required listings array, so a response
 * missing listings fails to decode with either type.
 */
@Serializable
data class BulkUserListingsResponse(val listings: List<BulkUserListing>)

@Serializable
data class BulkGetUserListingsResponse(val listings: List<BulkUserListing>)

/** What one ticket group's listing would bring: its price lines, limits and payout requirements. */
@Serializable
data class PrelistInfo(
    @SerialName("line_items") val lineItems: List<MarketplaceLineItem> = emptyList(),
    @SerialName("price_details") val priceDetails: BulkPrelistPriceDetails,
    @SerialName("payout_details") val payoutDetails: PrelistPayoutDetails = PrelistPayoutDetails(),
)

/** The prelist info as the older tickets API sends it. */
@Serializable
data class LegacyPrelistInfoResponse(@SerialName("prelist_info") val prelistInfo: PrelistInfo)

/** How the tickets of a listing may be split when they sell. */
@Serializable
data class SplitOption(
    @SerialName("split_label") val splitLabel: String? = null,
    @SerialName("split_id") val splitId: String,
    @SerialName("long_description") val longDescription: String? = null,
    val type: String,
    val description: String? = null,
    @SerialName("is_recommended") val isRecommended: Boolean = false,
)

/** Which seats of a ticket group may be sold together. */
@Serializable
data class SeatSelection(
    @SerialName("selection_enabled") val selectionEnabled: Boolean,
    @SerialName("default_selection") val defaultSelection: List<String>? = null,
    @SerialName("available_selections") val availableSelections: List<List<String>> = emptyList(),
)
