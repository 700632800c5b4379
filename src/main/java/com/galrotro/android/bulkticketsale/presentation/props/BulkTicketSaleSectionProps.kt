/*
 * Defines the props the bulk sale composables draw, with companion mapToProps functions that build
 * them from pieces of the model. Besides its filled forms, each sealed type has a placeholder
 * object (Loading, Hidden or NotDisplayed), so a screen always has something to draw. Callbacks
 * are lambdas around dispatch that turn a tap into a BulkTicketSaleMessage for the runtime. They
 * capture values, such as the event index, at mapping time. No type here holds mutable state.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.presentation.Async
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// The props of the bulk sale's smaller sections: event header, summary rows and their button,
// price sheet, pending screen, error screen, seat choice and price disclaimer.

/** The header of one event: its name, date and logo. */
sealed interface BulkTicketSaleEventInfoProps {
    object Loading : BulkTicketSaleEventInfoProps

    fun isLoading(): Boolean = this is Loading

    /**
     * Returns null for Loading, so callers can fall back with ?: instead of casting.
     */
    fun loadedOrNull(): Loaded? = this as? Loaded

    /**
     * Both forms share the title, date and venue, so the header text needs no cast; only the logo
     * differs.
     */
    sealed interface Loaded : BulkTicketSaleEventInfoProps {
        val eventTitle: String
        val eventDateAndTime: Event.DateTime
        val eventVenueName: String?
        val eventVenueAddress: String?

        /** An event with a visiting team: its logo leads the row. */
        data class WithVisitingTeamLogo(
            override val eventTitle: String,
            override val eventDateAndTime: Event.DateTime,
            override val eventVenueName: String?,
            override val eventVenueAddress: String?,
            val awayTeamLogoUrl: String?,
            val awayTeamLogoDarkBackgroundUrl: String?,
        ) : Loaded

        /**
         * Chosen when the event's primary performer has no image at all.
         */
        data class WithoutVisitingTeamLogo(
            override val eventTitle: String,
            override val eventDateAndTime: Event.DateTime,
            override val eventVenueName: String?,
            override val eventVenueAddress: String?,
        ) : Loaded
    }

    companion object {
        fun mapToProps(prelistEvent: BulkTicketSaleModel.PrelistEvent): BulkTicketSaleEventInfoProps {
            val event = prelistEvent.event
            // Takes the first image of the primary performer, in the order the images map yields
            // them. A null performer, null images or an empty map all lead to the form without a
            // logo.
            val logo = event.primaryPerformer?.images?.values?.firstOrNull()
            return if (logo != null) {
                // venueDisplayLocation fills the venue address field in both forms.
                Loaded.WithVisitingTeamLogo(event.title, event.eventDateTime, event.venueName, event.venueDisplayLocation, logo, logo)
            } else {
                Loaded.WithoutVisitingTeamLogo(event.title, event.eventDateTime, event.venueName, event.venueDisplayLocation)
            }
        }
    }
}

/**
 * Whether an event's summary row asks for the price the seller originally paid; Hidden when the
 * pricing does not collect it.
 */
sealed interface BulkTicketSaleOriginallyPaidPriceProps {
    object Hidden : BulkTicketSaleOriginallyPaidPriceProps

    /**
     * originallyPaidPrice may be null when none is known. onUserTappedSave passes the entered text
     * on as a String, unparsed.
     */
    data class Visible(
        val originallyPaidPrice: Int?,
        val onUserTappedSave: (String) -> Unit,
        val onUserTappedTooltip: () -> Unit,
    ) : BulkTicketSaleOriginallyPaidPriceProps
}

/** One event of the summary: what it brings and whether its price is complete. */
sealed interface BulkTicketSaleSummaryEventProps {
    /**
     * Present on Loading too, as the Loading header, so a row can draw its header without
     * branching.
     */
    val eventInfoProps: BulkTicketSaleEventInfoProps

    fun isLoaded(): Boolean = this is Loaded

    object Loading : BulkTicketSaleSummaryEventProps {
        override val eventInfoProps: BulkTicketSaleEventInfoProps = BulkTicketSaleEventInfoProps.Loading
    }

    data class Loaded(
        override val eventInfoProps: BulkTicketSaleEventInfoProps,
        val totalItemRevenue: BigDecimal,
        val totalItemRevenueWithFees: BigDecimal,
        val currencyCode: CurrencyCode,
        val originallyPaidPrice: BulkTicketSaleOriginallyPaidPriceProps,
        val toggleVisitingTeamLogoCallback: () -> Unit,
    ) : BulkTicketSaleSummaryEventProps

    companion object {
        /**
         * Maps each prelist event to a Loaded row and never produces Loading; an empty list gives
         * an empty list of rows. A row's position in the list is the index its save callback sends
         * back to identify the event.
         */
        fun mapToProps(
            prelistEvents: List<BulkTicketSaleModel.PrelistEvent.ForSummary>,
            preferenceSelections: BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): ImmutableList<BulkTicketSaleSummaryEventProps> = prelistEvents.mapIndexed { index, prelistEvent ->
            val lineItems = prelistEvent.pricing.lineItems
            // For example, a Total line item of 25.00 with quantity 4 gives
            // totalItemRevenueWithFees of 100.00, and with no Total line the result is zero.
            // totalItemRevenue falls back to pricing.price when no Item line exists. The currency
            // comes from the chosen payout method, so it is the same for every row.
            Loaded(
                eventInfoProps = BulkTicketSaleEventInfoProps.mapToProps(prelistEvent),
                totalItemRevenue = lineItems.firstOrNull { it.role == LineItemRole.Item }?.unitPrice ?: prelistEvent.pricing.price.toBigDecimal(),
                totalItemRevenueWithFees = (lineItems.firstOrNull { it.role == LineItemRole.Total }?.unitPrice ?: BigDecimal.ZERO)
                    .multiply(preferenceSelections.quantity.toBigDecimal()),
                currencyCode = preferenceSelections.payoutMethodType.currency.code,
                originallyPaidPrice = if (prelistEvent.pricing.collectOriginallyPaidPrice) {
                    // Built only when the event's pricing collects the originally paid price; each
                    // tap dispatches with the row index captured when this list was mapped.
                    BulkTicketSaleOriginallyPaidPriceProps.Visible(
                        originallyPaidPrice = prelistEvent.pricing.originallyPaidPrice,
                        onUserTappedSave = { dispatch(BulkTicketSaleMessage.UserTappedSaveOriginalPriceButton(index, it)) },
                        onUserTappedTooltip = { dispatch(BulkTicketSaleMessage.UserTappedOriginalPricePaidTooltip) },
                    )
                } else {
                    BulkTicketSaleOriginallyPaidPriceProps.Hidden
                },
                toggleVisitingTeamLogoCallback = {},
            )
        }.toImmutableList()
    }
}

/**
 * The summary's main button. Listing waits for the seller's payout requirements: bank or personal
 * details first, then identity verification.
 */
sealed interface BulkTicketSaleSummaryButtonProps {
    object Loading : BulkTicketSaleSummaryButtonProps

    data class EligibleToListTickets(val onUserTappedListTickets: () -> Unit) : BulkTicketSaleSummaryButtonProps

    /**
     * Both cases block listing and send the tap to a payout step instead.
     */
    sealed interface NotEligibleToListTickets : BulkTicketSaleSummaryButtonProps {
        data class MoreInformationRequired(val onUserStartedPayoutEntry: () -> Unit) : NotEligibleToListTickets

        data class IdentityVerificationRequired(val onUserStartedIdentityVerification: () -> Unit) : NotEligibleToListTickets
    }

    companion object {
        fun mapToProps(
            summaryAsync: Async<BulkPrelistSummaryResponse, GalroTroRestrictedApiFailureDomain.Failure>,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleSummaryButtonProps {
            // A failure, a summary still loading, or a summary without payout details all give
            // Loading, so the button never offers listing while the requirements are unknown.
            val requirements = summaryAsync.successOrNull()?.payoutDetails?.outstandingRequirements ?: return Loading
            return when {
                // The order of the branches sets priority: missing bank account or identity
                // details win even when identity verification is also required. For example,
                // identityRequired false with identityVerificationRequired true gives
                // IdentityVerificationRequired.
                requirements.bankAccountRequired || requirements.identityRequired ->
                    NotEligibleToListTickets.MoreInformationRequired { dispatch(BulkTicketSaleMessage.Summary.UserStartedPayoutEntry) }
                requirements.identityVerificationRequired ->
                    NotEligibleToListTickets.IdentityVerificationRequired { dispatch(BulkTicketSaleMessage.Summary.UserStartedIdentityVerification) }
                else -> EligibleToListTickets { dispatch(BulkTicketSaleMessage.Summary.UserTappedListTickets) }
            }
        }
    }
}

/** The price sheet over the event pager, one page per event. */
sealed interface BulkEditPriceBottomSheetProps {
    object Loading : BulkEditPriceBottomSheetProps

    /**
     * Each callback takes an Int supplied by its caller; these props do not bind that value
     * themselves.
     */
    data class Loaded(
        val eventsProps: ImmutableList<BulkTicketSaleEventProps.Loaded>,
        val onUserTappedDone: (Int) -> Unit,
        val onUserTappedNext: (Int) -> Unit,
        val onUserTappedPrevious: (Int) -> Unit,
    ) : BulkEditPriceBottomSheetProps
}

/** The screen shown while the listings are created and polled. */
sealed interface BulkPendingScreenProps {
    object NotDisplayed : BulkPendingScreenProps

    data class Displayed(val totalListings: Int, val completedListings: Int) : BulkPendingScreenProps

    companion object {
        fun mapToProps(
            listingsStatus: BulkTicketSaleModel.Loaded.ListingsStatus,
            prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
            @Suppress("UNUSED_PARAMETER") dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkPendingScreenProps = when (listingsStatus) {
            // While submitting, the total is the number of prelist events and none are complete
            // yet, so three events show 0 of 3. Polling takes both counts from the status. Every
            // other status hides the screen.
            BulkTicketSaleModel.Loaded.ListingsStatus.Pending.SubmittingListings -> Displayed(prelistEvents.size, 0)
            is BulkTicketSaleModel.Loaded.ListingsStatus.Pending.PollingForUpdates ->
                Displayed(listingsStatus.totalListings, listingsStatus.completedListings)
            else -> NotDisplayed
        }
    }
}

/** A failed load that replaces a screen, with its retry. */
data class BulkErrorProps(
    val failure: GalroTroRestrictedApiFailureDomain.Failure,
    val onRetry: () -> Unit,
) {
    companion object {
        /**
         * Only pairs the failure with its retry; the caller decides what the retry dispatches.
         */
        fun mapToProps(failure: GalroTroRestrictedApiFailureDomain.Failure, onRetry: () -> Unit) = BulkErrorProps(failure, onRetry)
    }
}

/** The seats the seller may list together at the chosen quantity. */
data class BulkTicketSaleSeatSelectionProps(
    val selectedSeatSelection: BulkSeatSelectionTicketPositionIds,
    val availableSeatSelections: ImmutableList<BulkSeatSelectionTicketPositionIds>,
    val seatSelectionEnabled: Boolean,
) {
    companion object {
        /**
         * Offers only the selections stored under the chosen quantity. With quantity 3 and a map
         * keyed by 2 and 4, the list is empty. The selected selection is passed through as given,
         * whether or not it appears in that list.
         */
        fun mapToProps(
            quantity: Int,
            selectedSeatSelection: BulkSeatSelectionTicketPositionIds,
            availableSeatSelection: Map<Int, List<BulkSeatSelectionTicketPositionIds>>,
            seatSelectionEnabled: Boolean,
        ) = BulkTicketSaleSeatSelectionProps(
            selectedSeatSelection = selectedSeatSelection,
            availableSeatSelections = availableSeatSelection[quantity].orEmpty().toImmutableList(),
            seatSelectionEnabled = seatSelectionEnabled,
        )
    }
}

/** The sheet that explains the price the buyer sees. */
sealed interface BulkPriceDisclaimerBottomSheetProps {
    object Hidden : BulkPriceDisclaimerBottomSheetProps

    /**
     * The title and body arrive as finished text, and the sheet draws them as given.
     */
    data class Visible(val title: String, val body: String) : BulkPriceDisclaimerBottomSheetProps
}
