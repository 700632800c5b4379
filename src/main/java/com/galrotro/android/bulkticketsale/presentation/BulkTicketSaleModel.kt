/*
 * Defines the states of a bulk ticket sale screen as immutable data: it is Loading, Error with a
 * failure, or Loaded with everything the screen shows. Loaded groups the per-event entries, the
 * quantity, split, seat and payout preferences, a separately tracked summary request, the listing
 * submission progress and an optional price disclaimer. Per-event entries and their pricing come
 * in variants that differ by whether a price is nullable. Pricing entries allow a missing price,
 * while summary and listing entries require one. Consumers tell the stages apart with `when` or
 * `is` checks on these sealed types.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.BulkPreferencesTicketGroup
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkPricePerTicketMode
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.BulkUserListingStatus
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every state, including Loading and Error, carries the navigation args, so they stay readable
 * whatever the current state.
 */
public sealed interface BulkTicketSaleModel {

    /**
     * Uses an `as?` cast, so it returns the Loaded instance and returns null for Loading and
     * Error.
     */
    fun loadedOrNull() = this as? Loaded

    val args: BulkTicketSaleNavDestination.Args

    data class Loading(override val args: BulkTicketSaleNavDestination.Args) : BulkTicketSaleModel

    /**
     * Holds only the args and the restricted-API failure; no loaded data survives into this state.
     */
    data class Error(
        override val args: BulkTicketSaleNavDestination.Args,
        val failure: GalroTroRestrictedApiFailureDomain.Failure
    ) : BulkTicketSaleModel

    /**
     * The summary has its own Async value, so it can load or fail while the screen stays in Loaded
     * and keeps its events and preferences.
     */
    data class Loaded(
        override val args: BulkTicketSaleNavDestination.Args,
        val prelistEvents: List<PrelistEvent>,
        val preferences: Preferences,
        val summaryAsync: Async<BulkPrelistSummaryResponse, GalroTroRestrictedApiFailureDomain.Failure>,
        val listingsStatus: ListingsStatus,
        val priceDisclaimer: PriceDisclaimer
    ) : BulkTicketSaleModel {

        /**
         * Uninitialized is declared here but implements Pending, so an `is Pending` check matches
         * it as well as the three submission states.
         */
        sealed interface ListingsStatus {

            // Initial state, before anything has been submitted
            object Uninitialized : Pending

            // Pending states: Before or in process of submitting
            sealed interface Pending : ListingsStatus {
                object SubmittingListings : Pending
                /**
                 * Progress counts for the polling phase, for example 3 completed of 5 total;
                 * nothing here ties the two numbers together.
                 */
                data class PollingForUpdates(
                    val totalListings: Int,
                    val completedListings: Int
                ) : Pending

                /**
                 * A failed submission sits in the Pending branch, not Results, so it is grouped
                 * with the states before results arrive.
                 */
                data class FailedToSubmitListings(
                    val failure: GalroTroRestrictedApiFailureDomain.Failure
                ) : Pending
            }

            // Result states: Post submission
            sealed interface Results : ListingsStatus {
                /**
                 * The only result variant with no retry flag.
                 */
                object Successful : Results

                /**
                 * Each variant names a mix of per-listing outcomes, from all succeeded or pending
                 * through to all failed, and carries the same retrying flag.
                 */
                sealed interface Retriable : Results {
                    /**
                     * Flags whether a retry is in progress while the result is shown.
                     */
                    val retrying: Boolean

                    data class AllSuccessOrPending(override val retrying: Boolean) : Retriable
                    data class AllPending(override val retrying: Boolean) : Retriable
                    data class AllFailedOrPending(override val retrying: Boolean) : Retriable
                    data class AllFailed(override val retrying: Boolean) : Retriable
                }
            }
        }

        /**
         * Either no disclaimer or a title and body pair to display.
         */
        sealed class PriceDisclaimer {
            data object NoDisclaimer : PriceDisclaimer()
            data class ApiDisclaimer(val title: String, val body: String) : PriceDisclaimer()
        }

        data class Preferences(
            val params: Params,
            val selections: Selections
        ) {

            /**
             * Limits and lookup tables behind the selections; the seat-selection and split-option
             * maps are keyed by ticket quantity.
             */
            data class Params(
                // Quantity limits
                val minQuantity: Int,
                val maxQuantity: Int,

                // Eligibility for payout methods
                val eligiblePayoutMethodTypes: List<PrelistPayoutMethodType>,

                val availableSeatSelectionsByQuantity: Map<Int, List<BulkSeatSelectionTicketPositionIds>>,
                val ticketIdsByGroupAndPosition: Map<String, Map<Int, String>>,

                val userMarketplaces: List<Marketplace>,
                val hasParty: Boolean,

                val splitOptionsByQuantity: Map<Int, List<BulkSplitOption>>,

                val seatSelectionEnabled: Boolean,
            )

            /**
             * Payout type is nullable in Initial and non-null in WithPayoutMethod, so code holding
             * WithPayoutMethod can read the payout type without a null check.
             */
            sealed interface Selections {
                val quantity: Int
                /**
                 * The split option stays nullable in both variants.
                 */
                val splitOption: BulkSplitOption?
                val seatSelection: BulkSeatSelectionTicketPositionIds
                val payoutMethodType: PrelistPayoutMethodType?

                data class Initial(
                    override val quantity: Int,
                    override val splitOption: BulkSplitOption?,
                    override val seatSelection: BulkSeatSelectionTicketPositionIds,
                    override val payoutMethodType: PrelistPayoutMethodType?
                ) : Selections

                data class WithPayoutMethod(
                    override val quantity: Int,
                    override val splitOption: BulkSplitOption?,
                    override val seatSelection: BulkSeatSelectionTicketPositionIds,
                    override val payoutMethodType: PrelistPayoutMethodType,
                ) : Selections
            }
        }
    }

    /**
     * The variants mark the stage an event entry is in, and the pricing type they hold enforces
     * the price rule. partyDetails is declared var in every variant, so it can be reassigned on an
     * existing instance. Because it is a constructor property, reassigning it also changes equals
     * and hashCode.
     */
    sealed interface PrelistEvent {
        val event: Event
        val ticketGroupId: String
        val ticketIds: List<String>
        val pricing: EventPricing
        var partyDetails: BulkPreferencesTicketGroup.PartyDetails?

        data class ForPricing(
            override val event: Event,
            override val ticketGroupId: String,
            override val ticketIds: List<String>,
            override val pricing: EventPricing.PriceOptional,
            override var partyDetails: BulkPreferencesTicketGroup.PartyDetails?
        ) : PrelistEvent

        /**
         * Requires PriceRequired, so an event cannot reach the summary stage without a non-null
         * price.
         */
        data class ForSummary(
            override val event: Event,
            override val ticketGroupId: String,
            override val ticketIds: List<String>,
            override val pricing: EventPricing.PriceRequired,
            override var partyDetails: BulkPreferencesTicketGroup.PartyDetails?
        ) : PrelistEvent

        /**
         * Adds the listing status and a listing id that may be null.
         */
        sealed interface ForListing : PrelistEvent {
            val status: BulkUserListingStatus
            val listingId: Int?

            data class Initial(
                override val event: Event,
                override val ticketGroupId: String,
                override val ticketIds: List<String>,
                override val pricing: EventPricing.PriceRequired,
                override val status: BulkUserListingStatus,
                override val listingId: Int?,
                override var partyDetails: BulkPreferencesTicketGroup.PartyDetails?
            ) : ForListing

            /**
             * Keeps the earlier status alongside retryStatus, so both outcomes are available.
             */
            data class Retry(
                override val event: Event,
                override val ticketGroupId: String,
                override val ticketIds: List<String>,
                override val pricing: EventPricing.PriceRequired,
                override val status: BulkUserListingStatus,
                override val listingId: Int?,
                val retryStatus: BulkUserListingStatus,
                override var partyDetails: BulkPreferencesTicketGroup.PartyDetails?
            ) : ForListing
        }
    }

    /**
     * Price is nullable at the interface level; only the variant type says whether it is
     * guaranteed.
     */
    sealed interface EventPricing {
        val lineItems: ImmutableList<MarketplaceLineItem>
        val price: Int?
        val originallyPaidPrice: Int?
        val collectOriginallyPaidPrice: Boolean
        val minRecommendedPrice: Int?
        val maxRecommendedPrice: Int?
        val pricePerTicketMode: BulkPricePerTicketMode
        val maxPrice: Int?
        val recommendedPrice: Int?

        data class PriceOptional(
            override val lineItems: ImmutableList<MarketplaceLineItem>,
            override val price: Int?,
            override val originallyPaidPrice: Int?,
            override val collectOriginallyPaidPrice: Boolean,
            override val minRecommendedPrice: Int?,
            override val maxRecommendedPrice: Int?,
            override val pricePerTicketMode: BulkPricePerTicketMode,
            override val maxPrice: Int?,
            override val recommendedPrice: Int?,
        ) : EventPricing

        /**
         * Same fields as PriceOptional except price, which is a non-null Int here.
         */
        data class PriceRequired(
            override val lineItems: ImmutableList<MarketplaceLineItem>,
            override val price: Int,
            override val originallyPaidPrice: Int?,
            override val collectOriginallyPaidPrice: Boolean,
            override val minRecommendedPrice: Int?,
            override val maxRecommendedPrice: Int?,
            override val pricePerTicketMode: BulkPricePerTicketMode,
            override val maxPrice: Int?,
            override val recommendedPrice: Int?,
        ) : EventPricing

        companion object {
            /**
             * Builds a PriceOptional with an empty persistent line-item list, every optional
             * amount null, collectOriginallyPaidPrice false and PAYOUT_AMOUNT mode.
             */
            fun placeholder() = PriceOptional(
                lineItems = persistentListOf(),
                price = null,
                originallyPaidPrice = null,
                collectOriginallyPaidPrice = false,
                minRecommendedPrice = null,
                maxRecommendedPrice = null,
                pricePerTicketMode = BulkPricePerTicketMode.PAYOUT_AMOUNT,
                maxPrice = null,
                recommendedPrice = null,
            )
        }
    }
}
