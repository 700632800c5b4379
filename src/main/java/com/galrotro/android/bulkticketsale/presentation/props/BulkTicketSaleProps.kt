/*
 * Converts the feature's model state into one immutable bundle of screen props, where every UI
 * callback is a closure that sends a BulkTicketSaleMessage through the supplied dispatch function.
 * mapToProps switches on the model: Loading and Error share one branch per section, and only
 * Loaded fills in preferences, summary, pending, results and disclaimer data. loadingProps builds
 * a static placeholder bundle with no-op callbacks, so it needs no model or dispatch. Child
 * sections are delegated to each props type's own mapToProps, and this file passes them slices of
 * the Loaded model.
 */
package com.galrotro.android.bulkticketsale.presentation.props

import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Error
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loading
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Holds the props for every screen of the bulk sale flow at once: preferences, events, summary,
 * pending, results and the price disclaimer sheet. Each section carries its own hidden,
 * not-displayed or loading variant, so one instance can describe every stage. The three top-level
 * lambdas are navigation and tracking hooks, and trackExit forwards its Int unchanged.
 */
data class BulkTicketSaleProps(
    val onUserNavigatedBack: () -> Unit,
    val trackExit: (Int) -> Unit,
    val preferencesProps: BulkPreferencesProps,
    val eventScreenProps: BulkTicketSaleEventScreenProps,
    val summaryScreenProps: BulkTicketSaleSummaryScreenProps,
    val pendingScreenProps: BulkPendingScreenProps,
    val resultsScreenProps: BulkTicketSaleResultsScreenProps,
    val disclaimerBottomSheetProps: BulkPriceDisclaimerBottomSheetProps,
    val onUserTappedFinishListing: () -> Unit
) {
    /**
     * Factory functions only; neither keeps any state between calls.
     */
    companion object {
        /**
         * Every callback here is a no-op and the summary list is empty. In contrast, mapToProps on
         * a Loading model emits one summary placeholder per ticket group and wires real
         * dispatches, so the two loading states are not interchangeable.
         */
        fun loadingProps() = BulkTicketSaleProps(
            onUserNavigatedBack = {},
            trackExit = {},
            preferencesProps = BulkPreferencesProps.Loading,
            eventScreenProps = BulkTicketSaleEventScreenProps.WithEvents.Loading(onUserNavigatedBack = {}),
            summaryScreenProps = BulkTicketSaleSummaryScreenProps.WithEvents.Loading(
                summaryEventProps = persistentListOf(),
                onLoadSummary = {}
            ),
            pendingScreenProps = BulkPendingScreenProps.NotDisplayed,
            resultsScreenProps = BulkTicketSaleResultsScreenProps.NotDisplayed,
            disclaimerBottomSheetProps = BulkPriceDisclaimerBottomSheetProps.Hidden,
            onUserTappedFinishListing = {}
        )

        /**
         * Rebuilt from scratch on each call, so props always mirror the latest model. The split
         * options come from splitOptionsByQuantity keyed by the selected quantity, and they become
         * null when that quantity has no entry. The preferences modal shows only while selections
         * are still Initial. hasParty is true if any prelist event has non-null partyDetails. The
         * summary delegates only for WithPayoutMethod selections; otherwise it emits loading
         * placeholders sized from args.ticketGroups, so three ticket groups give three
         * placeholders. The results screen receives only ForListing events.
         */
        fun mapToProps(
            model: BulkTicketSaleModel,
            dispatch: (BulkTicketSaleMessage) -> Unit,
        ): BulkTicketSaleProps = BulkTicketSaleProps(
            onUserNavigatedBack = {
                dispatch(BulkTicketSaleMessage.UserNavigatedBack)
            },
            trackExit = {
                dispatch(BulkTicketSaleMessage.OnUserExited(it))
            },
            preferencesProps = when (model) {
                is Loading, is Error -> BulkPreferencesProps.Loading
                is Loaded -> BulkPreferencesProps.Loaded(
                    eventCount = model.args.ticketGroups.size,
                    selectedQuantity = model.preferences.selections.quantity,
                    minQuantity = model.preferences.params.minQuantity,
                    maxQuantity = model.preferences.params.maxQuantity,
                    selectedSplitOption = model.preferences.selections.splitOption,
                    availableSplitOptions = model.preferences.params.splitOptionsByQuantity[model.preferences.selections.quantity]?.toPersistentList(),
                    selectedPayoutMethodType = model.preferences.selections.payoutMethodType,
                    availablePayoutMethods = model.preferences.params.eligiblePayoutMethodTypes.toPersistentList(),
                    onUserSelectedQuantity = { dispatch(BulkTicketSaleMessage.Preferences.UserSelectedQuantity(it)) },
                    seatSelectionProps = BulkTicketSaleSeatSelectionProps.mapToProps(
                        quantity = model.preferences.selections.quantity,
                        selectedSeatSelection = model.preferences.selections.seatSelection,
                        availableSeatSelection = model.preferences.params.availableSeatSelectionsByQuantity,
                        seatSelectionEnabled = model.preferences.params.seatSelectionEnabled
                    ),
                    onUserSelectedSplits = { dispatch(BulkTicketSaleMessage.Preferences.UserSelectedSplits(it)) },
                    onUserSelectedPayout = { dispatch(BulkTicketSaleMessage.Preferences.UserSelectedPayout(it)) },
                    onUserSelectedSeats = { dispatch(BulkTicketSaleMessage.Preferences.UserSelectedSeats(it)) },
                    showPreferencesModal = model.preferences.selections is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial,
                    onInitialPreferencesConfirmed = { selections ->
                        dispatch(BulkTicketSaleMessage.Preferences.InitialPreferencesConfirmed(selections))
                    },
                    onPreferencesShown = { dispatch(BulkTicketSaleMessage.Preferences.Shown) },
                    onUserNavigatedToPreferenceSection = { itemType ->
                        dispatch(BulkTicketSaleMessage.Preferences.OnUserNavigatedToPreferenceSection(itemType))
                    },
                    onUserExitedPreferenceSection = { itemType ->
                        dispatch(BulkTicketSaleMessage.Preferences.OnUserExitedPreferenceSection(itemType))
                    },
                    hasParty = model.prelistEvents
                        .any { it.partyDetails != null },
                )
            },

            eventScreenProps = BulkTicketSaleEventScreenProps.mapToProps(model, dispatch),

            summaryScreenProps = when (model) {
                is Loading, is Error -> BulkTicketSaleSummaryScreenProps.WithEvents.Loading(
                    summaryEventProps = model.args.ticketGroups.map { BulkTicketSaleSummaryEventProps.Loading }.toPersistentList(),
                    onLoadSummary = { dispatch(BulkTicketSaleMessage.Summary.Load) }
                )

                is Loaded -> when (model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> BulkTicketSaleSummaryScreenProps.mapToProps(
                        prelistEvents = model.prelistEvents,
                        summaryAsync = model.summaryAsync,
                        preferenceSelections = model.preferences.selections,
                        preferenceParams = model.preferences.params,
                        dispatch = dispatch,
                    )

                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> BulkTicketSaleSummaryScreenProps.WithEvents.Loading(
                        summaryEventProps = model.args.ticketGroups.map { BulkTicketSaleSummaryEventProps.Loading }.toPersistentList(),
                        onLoadSummary = { dispatch(BulkTicketSaleMessage.Summary.Load) }
                    )
                }
            },

            pendingScreenProps = when (model) {
                is Loaded -> BulkPendingScreenProps.mapToProps(
                    listingsStatus = model.listingsStatus,
                    prelistEvents = model.prelistEvents,
                    dispatch = dispatch
                )

                is Loading, is Error -> BulkPendingScreenProps.NotDisplayed
            },

            resultsScreenProps = when (model) {
                is Loaded -> BulkTicketSaleResultsScreenProps.mapToProps(
                    listingsStatus = model.listingsStatus,
                    prelistEvents = model.prelistEvents.filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForListing>(),
                    marketplaceIds = model.preferences.params.userMarketplaces
                        .map { it.id }
                        .toPersistentList(),
                    dispatch = dispatch
                )

                is Loading, is Error -> BulkTicketSaleResultsScreenProps.NotDisplayed
            },

            disclaimerBottomSheetProps = when (model) {
                is Loaded -> {
                    // The when is used as an expression, so it must cover every disclaimer
                    // variant; a new variant will not compile until it is mapped here. The API
                    // title and body are copied unchanged into the visible sheet.
                    when (val disclaimer = model.priceDisclaimer) {
                        is BulkTicketSaleModel.Loaded.PriceDisclaimer.ApiDisclaimer -> BulkPriceDisclaimerBottomSheetProps.Visible(
                            title = disclaimer.title,
                            body = disclaimer.body,
                        )

                        // With no disclaimer, the sheet stays hidden, matching the Loading and
                        // Error result.
                        BulkTicketSaleModel.Loaded.PriceDisclaimer.NoDisclaimer -> BulkPriceDisclaimerBottomSheetProps.Hidden
                    }
                }

                is Loading, is Error -> BulkPriceDisclaimerBottomSheetProps.Hidden
            },

            onUserTappedFinishListing = {
                dispatch(BulkTicketSaleMessage.Results.UserTappedFinishListing)
            }
        )
    }
}
