/*
 * Defines the closed set of messages the bulk ticket sale flow reacts to. These are user taps and
 * edits, screen-shown events, and the results of loading the session, summary, preferences, prices
 * and listing status. Messages are grouped into nested sealed classes by stage, so a handler can
 * branch on a whole group. Several nested types extend the root type or another group rather than
 * their enclosing class, so where a type sits in the source does not match what it is for type
 * checks. Payload-carrying messages hold a response model, a failure, or an index into the listed
 * events.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkGetPrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingsResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPricesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.BulkUserListingsResponse
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellPreferencePageType

/**
 * Messages (in MVI terminology) handled within the bulk ticket sale flow.
 */
public sealed class BulkTicketSaleMessage {
    object UserTappedAddEvents : BulkTicketSaleMessage()

    /**
     * Summary-stage messages. Load has two outcome messages in this group, Loaded with the summary
     * response and FailedToLoad with the failure.
     */
    sealed class Summary : BulkTicketSaleMessage() {
        object Load : Summary()
        data class Loaded(
            val response: BulkPrelistSummaryResponse
        ) : Summary()

        object PartiesConfirmListingDialogShown : Summary()
        object PartiesConfirmListingDialogDismissed : Summary()
        /**
         * Carries the dialog's submitted text as a plain String, with no parsing or validation at
         * this level.
         */
        data class PartiesConfirmListingDialogSubmit(
            val displayValue: String
        ) : Summary()

        /**
         * User tapped the edit icon on the summary card for a given listed event.
         */
        data class UserTappedEdit(
            val eventIndex: Int,
        ) : Summary()

        object UserStartedIdentityVerification : Summary()
        object UserStartedPayoutEntry : Summary()
        object UserTappedListTickets : Summary()
        /**
         * eventIndex identifies which listed event the original-price entry is for, the same
         * indexing the other summary messages use.
         */
        data class UserTappedAddOriginalPrice(
            val eventIndex: Int
        ) : Summary()
        data class FailedToLoad(
            val failure: GalroTroRestrictedApiFailureDomain.Failure
        ) : Summary()
    }

    sealed class Results : BulkTicketSaleMessage() {
        data class ListingsStatusUpdated(
            val response: BulkGetUserListingsResponse
        ) : Results()

        object RetryPollingComplete : Results()

        object UserTappedRetry : Results()
        object UserTappedViewFaq : Results()
        object UserTappedFinishListing : Results()

        /**
         * Declared inside Results but extends the root type, so it is not a Results and a when
         * over Results does not match it. The same holds for FailedToInitializeListings below.
         * Pending has its own ListingsInitialized that is a Pending, and the two are distinct
         * types.
         */
        data class ListingsInitialized(val response: BulkUserListingsResponse) : BulkTicketSaleMessage()
        data class FailedToInitializeListings(val failure: GalroTroRestrictedApiFailureDomain.Failure) : BulkTicketSaleMessage()
    }

    sealed class Preferences : BulkTicketSaleMessage() {
        object Shown : Preferences()

        data class UserSelectedSeats(
            val seatSelectionTicketPositionIds: BulkSeatSelectionTicketPositionIds
        ) : Preferences()

        data class UserSelectedSplits(
            val splitOption: BulkSplitOption,
        ) : Preferences()

        data class UserSelectedPayout(
            val payoutMethodType: PrelistPayoutMethodType,
        ) : Preferences()

        data class UserSelectedQuantity(
            val quantity: Int,
        ) : Preferences()

        data class OnUserNavigatedToPreferenceSection(
            val preferenceSection: TsmEnumSellItemItemType
        ) : Preferences()

        /**
         * Nested in Preferences but extends the root type, so unlike its neighbours it is not a
         * Preferences subtype.
         */
        data class OnUserExitedPreferenceSection(
            val pageType: TsmEnumSellPreferencePageType,
        ) : BulkTicketSaleMessage()

        /**
         * Carries the Selections value defined in the model's Loaded.Preferences state, so this
         * message depends on that model type.
         */
        data class InitialPreferencesConfirmed(
            val selections: BulkTicketSaleModel.Loaded.Preferences.Selections
        ) : Preferences()

        /**
         * Outcome of fetching preferences. Success pairs the prelist events with the preferences
         * response.
         */
        sealed class Fetch : Preferences() {
            data class Success(
                val prelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
                val response: BulkPrelistPreferencesResponse
            ) : Fetch()

            data class Failure(
                val failure: GalroTroRestrictedApiFailureDomain.Failure
            ) : Fetch()
        }
    }

    sealed class PricingSheet : BulkTicketSaleMessage() {
        /**
         * UserTappedNext, UserTappedPrevious, UserTappedDone and UserEditedPrice extend the root
         * type directly. Only UserTappedRetryAfterLoadFailure is a PricingSheet subtype.
         */
        data class UserTappedNext(
            val eventIndex: Int
        ) : BulkTicketSaleMessage()

        data class UserTappedPrevious(
            val eventIndex: Int
        ) : BulkTicketSaleMessage()

        data class UserTappedDone(
            val eventIndex: Int
        ) : BulkTicketSaleMessage()

        object UserTappedRetryAfterLoadFailure : PricingSheet()

        /**
         * price is a nullable Int, so an edit message may carry no price. eventIndex names which
         * event's price changed.
         */
        data class UserEditedPrice(
            val price: Int?,
            val eventIndex: Int
        ) : BulkTicketSaleMessage()

        /**
         * Update extends Preferences, not PricingSheet. Its two subclasses extend
         * Preferences.Fetch, so any check against Fetch or Preferences also matches Update.Failure
         * and Update.Success.
         */
        sealed class Update : Preferences() {
            data class Failure(
                val failure: GalroTroRestrictedApiFailureDomain.Failure
            ) : Preferences.Fetch()

            data class Success(
                val response: BulkPrelistPricesResponse
            ) : Preferences.Fetch()
        }
    }

    /**
     * Pending-stage messages. ListingsStatusUpdated and ListingsInitialized share names with the
     * Results ones but are separate types, so handlers must name the enclosing class to tell them
     * apart.
     */
    sealed class Pending : BulkTicketSaleMessage() {
        data class ListingsStatusUpdated(
            val response: BulkGetUserListingsResponse
        ) : Pending()

        object PollingComplete : Pending()
        object RefreshListingStatus : Pending()

        data class ListingsInitialized(
            val response: BulkUserListingsResponse
        ) : Pending()

        data class FailedToInitializeListings(
            val failure: GalroTroRestrictedApiFailureDomain.Failure
        ) : Pending()
    }

    /**
     * Session-level outcomes: one carries the prelist session response and the other the failure.
     */
    data class SessionInitialized(val response: BulkGetPrelistSessionResponse) : BulkTicketSaleMessage()
    data class FailedToInitializeSession(val failure: GalroTroRestrictedApiFailureDomain.Failure) : BulkTicketSaleMessage()

    /**
     * User tapped the button saving the original price paid for a ticket group
     */
    data class UserTappedSaveOriginalPriceButton(
        val ticketGroupIndex: Int,
        val originallyPaidPrice: String
    ) : BulkTicketSaleMessage()

    object UserTappedOriginalPricePaidTooltip : BulkTicketSaleMessage()
    object UserTappedSeatFeatureInfo : BulkTicketSaleMessage()
    object UserTappedPreviewListing : BulkTicketSaleMessage()

    // User goes back to the previous screen
    object UserNavigatedBack : BulkTicketSaleMessage()

    /**
     * Each message from here on carries an eventIndex, a position in the event list. Nothing here
     * checks that index against the list's size.
     */
    data class EventShown(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    data class UserTappedEventInfo(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    data class OnUserExited(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    data class UserTappedEditPrice(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    data class UserTappedEditPreferences(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    data class UserTappedSummary(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    data class PriceSheetShown(
        val eventIndex: Int,
    ) : BulkTicketSaleMessage()

    /**
     * Besides the event index, isEditingPrice records whether the tap happened while a price was
     * being edited.
     */
    data class UserTappedSimilarTickets(
        val eventIndex: Int,
        val isEditingPrice: Boolean,
    ) : BulkTicketSaleMessage()
}
