/*
 * Drives a bulk ticket-selling flow as an Oolong presentation. init starts the load for the ticket
 * groups in the args, update turns each message and the current model into a new model plus an
 * effect, and view maps the model to props. A Loaded model's prelist events move from pricing, to
 * summary, to listing and retry variants as pricing, summary, listing-creation and polling
 * messages arrive. Navigation, network calls and analytics are returned as effects from the
 * injected effects and tracker objects rather than run inline, and most handlers insist on a
 * Loaded model.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps
import com.galrotro.android.contract.Logger
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.EventScreenNavDestination
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.domain.common.model.sales.BulkUserListingStatus
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.java.tracker.TsmEnumSellButtonActivityType
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellItemPageType
import com.galrotro.java.tracker.TsmEnumSellPriceItemType
import com.galrotro.kotlin.extensions.copyWithUpdatedItems
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.oolong.core.utility.commit
import com.galrotro.presentation.Async
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import oolong.effect.batch
import oolong.effect.none
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Holds no flow state of its own. Everything the flow knows lives in the BulkTicketSaleModel
 * passed to init and update. effects and trackerEffects only build effect values, and logger
 * writes log lines directly while a message is reduced.
 */
public class BulkTicketSalePresentation @Inject constructor(
    private val effects: BulkTicketSaleEffects,
    internal val logger: Logger,
    private val trackerEffects: BulkTicketSaleTrackerEffects,
) : OolongPresentation<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps> {

    /**
     * Starts the flow by returning the effect that loads args.ticketGroups. The same call is
     * reused when the user retries after a load failure, so both entry points request identical
     * data.
     */
    override val init: (BulkTicketSaleModel) -> suspend CoroutineScope.((BulkTicketSaleMessage) -> Unit) -> Any? = { model ->
        effects.loadInitially(model.args.ticketGroups)
    }

    /**
     * Thin adapter from Oolong's update signature to reduce, which returns the next model paired
     * with the effect to run for it.
     */
    override val update: (BulkTicketSaleMessage, BulkTicketSaleModel) -> Pair<BulkTicketSaleModel, suspend CoroutineScope.((BulkTicketSaleMessage) -> Unit) -> Any?> = { msg, model ->
        reduce(msg, model)
    }

    /**
     * Rendering is delegated to presentationView, so this class only owns state transitions and
     * effects.
     */
    override val view: (BulkTicketSaleModel, (BulkTicketSaleMessage) -> Unit) -> BulkTicketSaleProps = presentationView

    @Suppress(
        "CyclomaticComplexMethod",
        "ReturnCount",
        "LongMethod",
        "ThrowsCount",
        "NestedBlockDepth",
        "LoopWithTooManyJumpStatements",
    )
    /**
     * Single dispatch point for every message. Handlers that need loaded data begin with
     * check(model is Loaded), which throws IllegalStateException on any other variant and
     * smart-casts model for the rest of the branch. Branches either pair a model with an effect
     * directly, or go through commit with an optional effect and a reaction built by one of the
     * *Commit helpers, such as listTicketsCommit or summaryLoadCommit, whose result commit
     * receives.
     */
    private fun reduce(message: BulkTicketSaleMessage, model: BulkTicketSaleModel): Pair<BulkTicketSaleModel, suspend CoroutineScope.((BulkTicketSaleMessage) -> Unit) -> Any?> {
        return when (message) {
            BulkTicketSaleMessage.UserTappedAddEvents -> TODO()
            BulkTicketSaleMessage.UserTappedOriginalPricePaidTooltip -> TODO()
            BulkTicketSaleMessage.UserTappedPreviewListing -> TODO()
            BulkTicketSaleMessage.UserTappedSeatFeatureInfo -> TODO()

            is BulkTicketSaleMessage.UserTappedEventInfo -> TODO()

            // Builds the payout setup destination and, when the summary lists an outstanding
            // requirement, a matching sell-button tracking event. Both are batched so navigation
            // and tracking are issued together.
            BulkTicketSaleMessage.Summary.UserStartedPayoutEntry -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to start payout entry on a non-loaded model" }

                // Payout entry needs a chosen payout method type for its country code and local
                // payout type, so only WithPayoutMethod can proceed and Initial throws
                // IllegalStateException.
                when (val preferenceSelection = model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        error("Attempted to start payout entry before payout method was selected")
                    }

                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                        // successOrNull yields null while the summary is loading, failed or not
                        // yet requested. The destination then gets an empty country list and null
                        // outstanding requirements instead of failing.
                        val response = model.summaryAsync.successOrNull()

                        // Eligible countries come from the summary's eligible payout method types,
                        // and mapNotNull drops codes that
                        // PayoutBankSupportedCountry.fromCountryCode does not recognise. The
                        // selected country is forced with !!, so a payout method type whose
                        // countryCode PayoutCountry cannot map throws NullPointerException here.
                        // The entity type is fixed to individual, and both flags mark a fresh
                        // entry that starts from the ticket sale flow.
                        val destination = PayoutNavDestination(
                            PayoutNavDestination.Args(
                                countries = response?.payoutDetails?.eligiblePayoutMethodTypes.orEmpty()
                                    .mapNotNull { PayoutBankSupportedCountry.fromCountryCode(it.countryCode) },
                                countryCode = PayoutCountry.fromCountryCode(preferenceSelection.payoutMethodType.countryCode)!!,
                                entityType = PayoutMethodEntityType.INDIVIDUAL,
                                isEditing = false,
                                isFromOnboarding = false,
                                outstandingRequirements = response?.payoutDetails?.outstandingRequirements,
                                origin = PayoutUiOrigin.TICKET_SALE,
                                localPayoutType = preferenceSelection.payoutMethodType.type,
                            )
                        )

                        // Requirements are checked in priority order, so the first true flag wins.
                        // With identityRequired and bankAccountRequired both true, the activity is
                        // PERSONAL_INFORMATION. Null or all-false requirements give null, which
                        // skips tracking below.
                        val activity = when {
                            response?.payoutDetails?.outstandingRequirements?.identityRequired == true -> {
                                TsmEnumSellButtonActivityType.PERSONAL_INFORMATION
                            }
                            response?.payoutDetails?.outstandingRequirements?.bankAccountRequired == true -> {
                                TsmEnumSellButtonActivityType.BANK_INFORMATION
                            }
                            response?.payoutDetails?.outstandingRequirements?.identityVerificationRequired == true -> {
                                TsmEnumSellButtonActivityType.VERIFY_INFORMATION
                            }
                            else -> null
                        }

                        // The model is committed unchanged. Only the navigation effect and the
                        // optional tracking effect matter for this message.
                        commit(
                            model = model,
                            effect = batch(
                                effects.navigate(destination),
                                if (activity != null) {
                                    trackerEffects.trackSellButtonClicked(
                                        activityType = activity,
                                        args = model.args,
                                        selections = preferenceSelection,
                                        prelistEvents = model.prelistEvents
                                    )
                                } else {
                                    // none() keeps the batch at two entries while adding no work
                                    // when there is nothing to track.
                                    none()
                                },
                            ),
                        )
                    }
                }
            }

            // Opens the identity verification URL from the loaded summary in a custom tab. The
            // model is left as it is.
            BulkTicketSaleMessage.Summary.UserStartedIdentityVerification -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to start identity verification on a non-loaded model" }

                val verificationUrl = model.summaryAsync.successOrNull()?.payoutDetails?.outstandingRequirements?.verificationUrl
                // requireNotNull throws IllegalArgumentException when the summary has not
                // succeeded or carries no verificationUrl, so this message needs a successful
                // summary that lists verification as outstanding.
                requireNotNull(verificationUrl) { "Attempted to launch identify verification but verification URL was null" }

                commit(
                    model = model,
                    effect = effects.navigate(CustomTabNavDestination(verificationUrl)),
                )
            }

            is BulkTicketSaleMessage.UserTappedEditPrice -> {
                // Analytics only. The model is returned as is, and the tracker records an
                // EDIT_PRICE click on the listing page for message.eventIndex together with the
                // current selections.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track edit price on a non-loaded model" }

                model to trackerEffects.trackItemClicked(
                    pageType = TsmEnumSellItemPageType.LISTING,
                    itemType = TsmEnumSellItemItemType.EDIT_PRICE,
                    eventIndex = message.eventIndex,
                    args = model.args,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.UserNavigatedBack -> model to when (model) {
                is BulkTicketSaleModel.Loaded -> when {
                    // While no listing creation has started, back simply pops the screen. Once
                    // listingsStatus has moved past Uninitialized into a pending or results state,
                    // back goes to the My Tickets root for args.uiOrigin instead. A model that is
                    // not Loaded always pops.
                    model.listingsStatus == BulkTicketSaleModel.Loaded.ListingsStatus.Uninitialized -> {
                        effects.navigateBack()
                    }
                    else -> {
                        effects.navigateToMyTicketsRoot(model.args.uiOrigin)
                    }
                }
                else -> effects.navigateBack()
            }

            is BulkTicketSaleMessage.OnUserExited -> when (model) {
                is BulkTicketSaleModel.Loaded -> model to trackerEffects.trackItemClicked(
                    pageType = TsmEnumSellItemPageType.LISTING,
                    itemType = TsmEnumSellItemItemType.EXIT_SELL_FLOW,
                    eventIndex = message.eventIndex,
                    args = model.args,
                    selections = model.preferences.selections,
                )
                else -> model to none()
            }

            is BulkTicketSaleMessage.UserTappedSummary -> {
                // Moving to the summary marks summaryAsync as Loading straight away. No
                // loadSummary effect is returned here, only tracking; Summary.Load is the handler
                // that requests the summary.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track summary on a non-loaded model" }

                model.copy(
                    summaryAsync = Async.Loading,
                ) to trackerEffects.trackItemClicked(
                    pageType = TsmEnumSellItemPageType.LISTING,
                    itemType = TsmEnumSellItemItemType.SUMMARY,
                    eventIndex = message.eventIndex,
                    args = model.args,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.UserTappedEditPreferences -> {
                // Analytics only: records a PREFERENCES click on the listing page. The model is
                // unchanged.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track edit preferences on a non-loaded model" }

                model to trackerEffects.trackItemClicked(
                    pageType = TsmEnumSellItemPageType.LISTING,
                    itemType = TsmEnumSellItemItemType.PREFERENCES,
                    eventIndex = message.eventIndex,
                    args = model.args,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.UserTappedSimilarTickets -> {
                // message.eventIndex indexes args.ticketGroups here and prelistEvents below, so
                // the two lists must stay aligned by position. An out-of-range index throws
                // IndexOutOfBoundsException.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to navigate to similar tickets on a non-loaded model" }

                val ticketGroup = model.args.ticketGroups[message.eventIndex]

                // Opens the event screen for the chosen group's eventId.
                val effectNavigate = effects.navigate(
                    EventScreenNavDestination(
                        eventId = ticketGroup.eventId
                    )
                )

                // A tap made while editing a price is reported as a VIEW_SIMILAR_TICKETS price
                // interaction for that event. Any other tap is reported as a SIMILAR_TICKETS item
                // click on the listing page.
                val effectTrackItemClicked = when {
                    message.isEditingPrice -> trackerEffects.trackPriceInteraction(
                        itemType = TsmEnumSellPriceItemType.VIEW_SIMILAR_TICKETS,
                        args = model.args,
                        prelistEvent = model.prelistEvents[message.eventIndex],
                        eventIndex = message.eventIndex,
                        selections = model.preferences.selections,
                    )
                    else -> trackerEffects.trackItemClicked(
                        pageType = TsmEnumSellItemPageType.LISTING,
                        itemType = TsmEnumSellItemItemType.SIMILAR_TICKETS,
                        eventIndex = message.eventIndex,
                        args = model.args,
                        selections = model.preferences.selections,
                    )
                }

                // Navigation and tracking are batched, and the model itself does not change.
                model to batch(effectNavigate, effectTrackItemClicked)
            }

            is BulkTicketSaleMessage.Summary.Loaded -> {
                // Converts every prelist event to ForSummary, using the line items the summary
                // response returns for its ticket group.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to load summary on a non-loaded model" }

                // Events are mapped in order, so the index positions that other messages use stay
                // valid after the conversion.
                val prelist = model.prelistEvents.map { prelist ->
                    val lineItems = message.response.ticketGroupLineItems[prelist.ticketGroupId]?.toImmutableList()
                    // The ticket price is the unitPrice of the first line item whose role is Item.
                    // Line items with other roles are kept in lineItems but are not used for the
                    // price.
                    val ticketPrice = lineItems?.find { it.role == LineItemRole.Item }?.unitPrice

                    // A ticket group that is missing from ticketGroupLineItems, or that has no
                    // Item line, throws IllegalArgumentException and aborts the whole update. No
                    // partially converted list is ever stored.
                    requireNotNull(ticketPrice) { "Summary response came back without a price for ticket group ${prelist.ticketGroupId}" }

                    // Only lineItems and price come from the response. The originally paid price,
                    // the recommendation bounds and the other pricing fields are carried over from
                    // the event's existing pricing.
                    BulkTicketSaleModel.PrelistEvent.ForSummary(
                        event = prelist.event,
                        ticketGroupId = prelist.ticketGroupId,
                        ticketIds = prelist.ticketIds,
                        partyDetails = prelist.partyDetails,
                        pricing = BulkTicketSaleModel.EventPricing.PriceRequired(
                            lineItems = lineItems,
                            price = ticketPrice.toInt(),
                            originallyPaidPrice = prelist.pricing.originallyPaidPrice,
                            collectOriginallyPaidPrice = prelist.pricing.collectOriginallyPaidPrice,
                            minRecommendedPrice = prelist.pricing.minRecommendedPrice,
                            maxRecommendedPrice = prelist.pricing.maxRecommendedPrice,
                            pricePerTicketMode = prelist.pricing.pricePerTicketMode,
                            maxPrice = prelist.pricing.maxPrice,
                            recommendedPrice = prelist.pricing.recommendedPrice,
                        ),
                    )
                }

                // The summary response is stored as Success. The tracker reads args and selections
                // from the updated model.
                model.copy(
                    prelistEvents = prelist,
                    summaryAsync = Async.Success(message.response),
                ).let { newModel ->
                    newModel to trackerEffects.trackSummaryShown(newModel.args, newModel.preferences.selections)
                }
            }

            // Starts listing creation with the chosen payout method and records a LIST_TICKETS
            // click in the same batch. listTicketsCommit(model) supplies the reaction that commit
            // receives.
            BulkTicketSaleMessage.Summary.UserTappedListTickets -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to list tickets on a non-loaded model" }

                when (val preferences = model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                        commit(
                            model = model,
                            effect = batch(
                                effects.createInitialListings(
                                    selectedPayoutMethodTypeId = preferences.payoutMethodType.id,
                                    prelistEvents = model.prelistEvents,
                                    preferenceParams = model.preferences.params,
                                    preferenceSelections = preferences,
                                ),
                                trackerEffects.trackSellButtonClicked(
                                    activityType = TsmEnumSellButtonActivityType.LIST_TICKETS,
                                    args = model.args,
                                    selections = preferences,
                                    prelistEvents = model.prelistEvents,
                                ),
                            ),
                            reaction = listTicketsCommit(model),
                        )
                    }
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        // Listing needs a payout method type id, so Initial selections throw
                        // IllegalStateException.
                        error("Attempted to list tickets before payout method was selected")
                    }
                }
            }

            is BulkTicketSaleMessage.UserTappedSaveOriginalPriceButton -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to save original price on a non-loaded model" }

                // Only the group at ticketGroupIndex is rewritten; every other event is passed
                // through unchanged. An index that matches no position changes nothing.
                val prelistEvents = model.prelistEvents.mapIndexed { index, prelistEvent ->
                    when (index) {
                        message.ticketGroupIndex -> {
                            // require throws IllegalArgumentException unless the target is
                            // ForSummary, because only summary pricing is copied with a new
                            // originallyPaidPrice here.
                            require(prelistEvent is BulkTicketSaleModel.PrelistEvent.ForSummary) {
                                "Attempted to save original price on a non-summary event"
                            }

                            // toIntOrNull turns input that is not a whole number, such as 12.5,
                            // into null. That clears the originally paid price instead of failing.
                            prelistEvent.copy(
                                pricing = prelistEvent.pricing.copy(
                                    originallyPaidPrice = message.originallyPaidPrice.toIntOrNull(),
                                )
                            )
                        }
                        else -> prelistEvent
                    }
                }

                // No effect is issued. The updated list goes to saveOriginalPriceCommit together
                // with the current model.
                commit(
                    model = model,
                    reaction = saveOriginalPriceCommit(model, prelistEvents),
                )
            }

            is BulkTicketSaleMessage.Summary.FailedToLoad -> {
                // Accepted for any model variant. The failure message is passed to
                // summaryFailedCommit to build commit's reaction.
                commit(
                    model = model,
                    reaction = summaryFailedCommit(model, message),
                )
            }

            // Requests the summary for the current quantity and payout method across all prelist
            // events. summaryLoadCommit(model) is the reaction.
            BulkTicketSaleMessage.Summary.Load -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to load summary on a non-loaded model" }

                when (val preferencesSelection = model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                        commit(
                            model = model,
                            effect = effects.loadSummary(
                                quantity = preferencesSelection.quantity,
                                selectedPayoutMethodTypeId = preferencesSelection.payoutMethodType.id,
                                prelistEvents = model.prelistEvents,
                            ),
                            reaction = summaryLoadCommit(model),
                        )
                    }
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        // A summary needs a payout method type id, so Initial selections throw
                        // IllegalStateException.
                        error("Attempted to load summary before payout method was selected")
                    }
                }
            }

            is BulkTicketSaleMessage.Summary.UserTappedEdit -> {
                // Analytics only: records an EDIT_EVENT click on the summary page for
                // message.eventIndex.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track edit from summary on a non-loaded model" }

                model to trackerEffects.trackItemClicked(
                    pageType = TsmEnumSellItemPageType.SUMMARY,
                    itemType = TsmEnumSellItemItemType.EDIT_EVENT,
                    eventIndex = message.eventIndex,
                    args = model.args,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.Summary.UserTappedAddOriginalPrice -> {
                // Analytics only: records an ADD_ORIGINAL_PRICE click on the summary page for
                // message.eventIndex.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track add original price from summary on a non-loaded model" }

                model to trackerEffects.trackItemClicked(
                    pageType = TsmEnumSellItemPageType.SUMMARY,
                    itemType = TsmEnumSellItemItemType.ADD_ORIGINAL_PRICE,
                    eventIndex = message.eventIndex,
                    args = model.args,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.Preferences.Fetch.Success -> {
                // Accepted for any model variant, because this handler builds a fresh Loaded model
                // from the response.
                logger.d(
                    tag = "BulkTicketSalePresentation",
                    message = "Bulk Fetch Preference Success",
                )

                val response = message.response
                // Quantity keeps the user's earlier choice when preferences are fetched again for
                // an already loaded model; otherwise the response's defaultQuantity is used.
                // Example: a loaded model with quantity 3 keeps 3 even if defaultQuantity is 2.
                val quantity = model.loadedOrNull()?.preferences?.selections?.quantity ?: response.defaultQuantity
                // The split options for that quantity. This is null when the response has no entry
                // for it, which leaves splitOption null below.
                val splitOptions = response.splitOptionsByQuantity[quantity]
                // These events are mutated in place by the loop below. It writes partyDetails onto
                // the first event with a matching ticketGroupId, and groups with no matching event
                // are skipped.
                val prelistEvents = message.prelistEvents

                // attach the party details of each ticket group to its matching event
                response.ticketGroups.forEach { group ->
                    prelistEvents.firstOrNull { it.ticketGroupId == group.ticketGroupId }?.partyDetails = group.partyDetails
                }

                // Arguments are positional, so their order must follow the Params constructor.
                // Marketplaces are flattened across all groups and deduplicated, and the boolean
                // is true when at least one group has party details.
                val params = BulkTicketSaleModel.Loaded.Preferences.Params(
                    response.minQuantity,
                    response.maxQuantity,
                    response.payoutDetails.eligiblePayoutMethodTypes,
                    response.seatSelection.availableSelectionsByQuantity,
                    response.seatSelection.ticketIdsByGroupAndPosition,
                    response.ticketGroups.map { it.userMarketplaces }.flatten().distinct(),
                    response.ticketGroups.any { it.partyDetails != null },
                    response.splitOptionsByQuantity,
                    response.seatSelection.selectionEnabled,
                )

                // The first available seat selection for the quantity becomes the default. A
                // missing entry or an empty list throws IllegalStateException, which fails the
                // whole fetch handling.
                val seatSelection = response.seatSelection.availableSelectionsByQuantity[quantity]?.firstOrNull()
                    ?: error("Could not find a valid seat selection for quantity $quantity")

                // Prefers the option flagged isDefault, then the first option. Example: options A
                // and B with B as default pick B; with no default they pick A; no options at all
                // give null.
                val splitOption = splitOptions?.firstOrNull { it.isDefault } ?: splitOptions?.firstOrNull()

                val eligiblePayoutMethodTypes = response.payoutDetails.eligiblePayoutMethodTypes
                // A payout method is preselected only when exactly one type is eligible. With zero
                // or several types the value stays null, and the user has to pick one.
                val payoutMethodType = if (eligiblePayoutMethodTypes.size == 1) eligiblePayoutMethodTypes.first() else null

                // Builds a fresh Loaded model whatever the previous variant was. Any earlier
                // summary, listing status, disclaimer or WithPayoutMethod selection is replaced by
                // Initial selections, an Uninitialized summary and listings status, and no
                // disclaimer.
                val newModel = BulkTicketSaleModel.Loaded(
                    model.args,
                    prelistEvents,
                    BulkTicketSaleModel.Loaded.Preferences(
                        params = params,
                        selections = BulkTicketSaleModel.Loaded.Preferences.Selections.Initial(
                            quantity = quantity,
                            splitOption = splitOption,
                            seatSelection = seatSelection,
                            payoutMethodType = payoutMethodType,
                        ),
                    ),
                    Async.Uninitialized,
                    BulkTicketSaleModel.Loaded.ListingsStatus.Uninitialized,
                    BulkTicketSaleModel.Loaded.PriceDisclaimer.NoDisclaimer,
                )

                // Read back from newModel so the effect below uses exactly the selection that was
                // stored.
                val selectedPayoutMethodType = newModel.preferences.selections.payoutMethodType

                // Pricing is requested immediately only when a payout method was preselected,
                // because updatePrelistPricing needs its id. Otherwise no effect runs until a
                // payout method is chosen.
                newModel to if (selectedPayoutMethodType != null) {
                    effects.updatePrelistPricing(
                        quantity = newModel.preferences.selections.quantity,
                        selectedPayoutMethodTypeId = selectedPayoutMethodType.id,
                        prelistEvents = newModel.prelistEvents,
                    )
                } else {
                    none()
                }
            }

            is BulkTicketSaleMessage.Preferences.Fetch.Failure -> {
                // Logs the failure with its throwable before handing it on, and accepts any model
                // variant.
                logger.e(
                    tag = "BulkTicketSalePresentation",
                    message = "Failed to update bulk ticket sale preferences",
                    throwable = message.failure
                )

                // The failure message is passed to preferencesFailureCommit to build commit's
                // reaction.
                commit(
                    model = model,
                    reaction = preferencesFailureCommit(model, message),
                )
            }

            is BulkTicketSaleMessage.Preferences.UserSelectedQuantity -> {
                // Changing the quantity resets dependent choices and may request new pricing and a
                // new summary.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to select quantity on a non-loaded model" }

                // Options come from the params map built at fetch time, keyed by quantity.
                val splitOptionsForSelectedQuantity = model.preferences.params.splitOptionsByQuantity[message.quantity]

                val currentSplitOption = model.loadedOrNull()?.preferences?.selections?.splitOption

                // The current split option survives a quantity change only if the new quantity
                // offers it. Otherwise the default or first option is chosen, and the result is
                // null when the quantity has no options. Example: current A with new options A and
                // B keeps A; current C falls back to B when B is the default.
                val selection = when {
                    splitOptionsForSelectedQuantity != null && currentSplitOption in splitOptionsForSelectedQuantity -> currentSplitOption
                    else -> splitOptionsForSelectedQuantity?.firstOrNull { it.isDefault } ?: splitOptionsForSelectedQuantity?.firstOrNull()
                }

                // Both selection variants get the same update and keep their own type. The seat
                // selection is reset to the first one available for the new quantity, and throws
                // IllegalStateException when there is none.
                val newPreferenceSelection = when (val currentSelections = model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                        model.preferences.copy(
                            selections = currentSelections.copy(
                                quantity = message.quantity,
                                splitOption = selection,
                                seatSelection = model.preferences.params.availableSeatSelectionsByQuantity[message.quantity]?.firstOrNull()
                                    ?: error("Could not find a valid seat selection for quantity ${message.quantity}"),
                            )
                        )
                    }
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        model.preferences.copy(
                            selections = currentSelections.copy(
                                quantity = message.quantity,
                                splitOption = selection,
                                seatSelection = model.preferences.params.availableSeatSelectionsByQuantity[message.quantity]?.firstOrNull()
                                    ?: error("Could not find a valid seat selection for quantity ${message.quantity}"),
                            )
                        )
                    }
                }

                // A Success summary becomes Loading because the quantity it was built for has
                // changed. Uninitialized, Loading and failure states are left as they are.
                val newModel = model.copy(
                    preferences = newPreferenceSelection,
                    summaryAsync = with(model.summaryAsync) { if (this is Async.Success) Async.Loading else this },
                )

                // This is null only for Initial selections that have no payout method type yet.
                val payoutMethodId = newModel.preferences.selections.payoutMethodType
                    ?.id

                newModel to batch(
                    buildList {
                        // Without a payout method id, neither pricing nor the summary can be
                        // requested, so only the quantity change is tracked.
                        if (payoutMethodId != null) {
                            add(
                                effects.updatePrelistPricing(
                                    quantity = message.quantity,
                                    selectedPayoutMethodTypeId = payoutMethodId,
                                    prelistEvents = newModel.prelistEvents,
                                )
                            )

                            // The summary is reloaded only if one was requested before and every
                            // event already has PriceRequired pricing, as after Summary.Loaded. A
                            // single event still in PriceOptional skips the reload, even though
                            // summaryAsync may have just been set to Loading.
                            if (newModel.summaryAsync !is Async.Uninitialized) {
                                if (newModel.prelistEvents.all { it.pricing is BulkTicketSaleModel.EventPricing.PriceRequired }) {
                                    add(
                                        effects.loadSummary(
                                            quantity = message.quantity,
                                            selectedPayoutMethodTypeId = payoutMethodId,
                                            prelistEvents = newModel.prelistEvents,
                                        )
                                    )
                                }
                            }
                        }
                        // The quantity change is always tracked, whether or not any request was
                        // added.
                        add(trackerEffects.trackQuantityChange(quantity = message.quantity))
                    },
                )
            }

            is BulkTicketSaleMessage.Preferences.UserSelectedSplits -> {
                // Only splitOption changes. Quantity, seats and the summary state are left alone,
                // and no pricing request is made.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to select splits on a non-loaded model" }

                val newModel = when (val currentSelections = model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                        model.copy(
                            preferences = model.preferences.copy(
                                selections = currentSelections.copy(
                                    splitOption = message.splitOption,
                                )
                            )
                        )
                    }
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        model.copy(
                            preferences = model.preferences.copy(
                                selections = currentSelections.copy(
                                    splitOption = message.splitOption,
                                )
                            )
                        )
                    }
                }

                newModel to trackerEffects.trackSplitsChange(
                    splitOption = message.splitOption,
                )
            }

            is BulkTicketSaleMessage.Preferences.UserSelectedSeats -> {
                // Stores the chosen seat selection in whichever selection variant is active,
                // without touching quantity or the summary.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to select splits on a non-loaded model" }

                val newModel = when (val currentSelections = model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                        model.copy(
                            preferences = model.preferences.copy(
                                selections = currentSelections.copy(
                                    seatSelection = message.seatSelectionTicketPositionIds,
                                )
                            )
                        )
                    }
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        model.copy(
                            preferences = model.preferences.copy(
                                selections = currentSelections.copy(
                                    seatSelection = message.seatSelectionTicketPositionIds,
                                )
                            )
                        )
                    }
                }

                // The tracked quantity is the number of ticket position ids in the new selection,
                // not the stored quantity preference.
                newModel to trackerEffects.trackSeatSelectionChange(
                    quantity = message.seatSelectionTicketPositionIds.ticketPositionIds.size,
                    seatSelectionDescription = message.seatSelectionTicketPositionIds.seatDisplay
                )
            }

            is BulkTicketSaleMessage.PricingSheet.Update.Failure -> {
                // Logs the failure with its throwable and accepts any model variant.
                logger.e(
                    tag = "BulkTicketSalePresentation",
                    message = "Failed to update price for bulk ticket sale ticket group",
                    throwable = message.failure
                )

                // The failure message is passed to priceUpdateFailureCommit to build commit's
                // reaction.
                commit(
                    model = model,
                    reaction = priceUpdateFailureCommit(model, message),
                )
            }

            is BulkTicketSaleMessage.PricingSheet.Update.Success -> {
                // Merges a pricing response into the matching prelist events by ticket group.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to update price on a non-loaded model" }

                // Collects one rebuilt event for each ticket group in the response.
                val newEvents = mutableSetOf<BulkTicketSaleModel.PrelistEvent>()

                // Each response entry must match an event by ticketGroupId; first throws
                // NoSuchElementException if none does.
                message.response.ticketGroups.forEach { (groupId, ticketGroupPricingResponse) ->
                    val event = model.prelistEvents.first { it.ticketGroupId == groupId }
                    val newEvent = when (event) {
                        is BulkTicketSaleModel.PrelistEvent.ForPricing -> {
                            // For events still being priced, a price the user already set is kept,
                            // and only an empty price takes the recommendation. Example: price
                            // null with a recommendation of 80 gives 80; price 95 stays 95. Line
                            // items, recommendation bounds, max price, per-ticket mode and the
                            // collect flag come from the response, while originallyPaidPrice is
                            // kept.
                            BulkTicketSaleModel.PrelistEvent.ForPricing(
                                event = event.event,
                                ticketGroupId = groupId,
                                ticketIds = event.ticketIds,
                                partyDetails = event.partyDetails,
                                pricing = BulkTicketSaleModel.EventPricing.PriceOptional(
                                    lineItems = ticketGroupPricingResponse.lineItems.toImmutableList(),
                                    price = event.pricing.price ?: ticketGroupPricingResponse.priceDetails.priceRecommendation.price?.toInt(),
                                    originallyPaidPrice = event.pricing.originallyPaidPrice,
                                    collectOriginallyPaidPrice = ticketGroupPricingResponse.priceDetails.collectPreviouslyPaidPrice,
                                    minRecommendedPrice = ticketGroupPricingResponse.priceDetails.priceRecommendation.rangeMin?.toInt(),
                                    maxRecommendedPrice = ticketGroupPricingResponse.priceDetails.priceRecommendation.rangeMax?.toInt(),
                                    pricePerTicketMode = ticketGroupPricingResponse.priceDetails.pricePerTicketMode,
                                    maxPrice = ticketGroupPricingResponse.priceDetails.maxPricePerTicket,
                                    recommendedPrice = ticketGroupPricingResponse.priceDetails.priceRecommendation.price?.toInt(),
                                ),
                            )
                        }

                        is BulkTicketSaleModel.PrelistEvent.ForSummary -> {
                            // Summary events keep their required price but take the response's
                            // line items, recommendation data, limits and collect flag.
                            BulkTicketSaleModel.PrelistEvent.ForSummary(
                                event = event.event,
                                ticketGroupId = groupId,
                                ticketIds = event.ticketIds,
                                partyDetails = event.partyDetails,
                                pricing = BulkTicketSaleModel.EventPricing.PriceRequired(
                                    lineItems = ticketGroupPricingResponse.lineItems.toImmutableList(),
                                    price = event.pricing.price,
                                    originallyPaidPrice = event.pricing.originallyPaidPrice,
                                    collectOriginallyPaidPrice = ticketGroupPricingResponse.priceDetails.collectPreviouslyPaidPrice,
                                    minRecommendedPrice = ticketGroupPricingResponse.priceDetails.priceRecommendation.rangeMin?.toInt(),
                                    maxRecommendedPrice = ticketGroupPricingResponse.priceDetails.priceRecommendation.rangeMax?.toInt(),
                                    pricePerTicketMode = ticketGroupPricingResponse.priceDetails.pricePerTicketMode,
                                    maxPrice = ticketGroupPricingResponse.priceDetails.maxPricePerTicket,
                                    recommendedPrice = ticketGroupPricingResponse.priceDetails.priceRecommendation.price?.toInt(),
                                ),
                            )
                        }

                        else -> event
                    }

                    // Events already in a listing state are added unchanged.
                    newEvents.add(newEvent)
                }

                val newEvents2 = newEvents.toSet()

                // The rebuilt events are merged into prelistEvents through copyWithUpdatedItems,
                // with SameTicketGroup as the match and replace as the update.
                val newModel = model.copy(
                    prelistEvents = model.prelistEvents.copyWithUpdatedItems(
                        items = newEvents2,
                        matches = SameTicketGroup,
                        update = { replace(it) },
                    )
                )

                // commit receives the current model, and the merged model goes into
                // priceUpdateSuccessCommit.
                commit(
                    model = model,
                    reaction = priceUpdateSuccessCommit(newModel),
                )
            }

            is BulkTicketSaleMessage.Preferences.UserSelectedPayout -> {
                // Switches the payout method and refreshes pricing and, when possible, the summary
                // for it.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to select payout method on a non-loaded model" }

                // The new payout type replaces the old one without changing the selection's
                // variant. Split option, quantity and seats are copied over, and a Success summary
                // becomes Loading.
                val newModel = model.copy(
                    summaryAsync = if (model.summaryAsync is Async.Success) Async.Loading else model.summaryAsync,
                    preferences = when (val currentSelections = model.preferences.selections) {
                        is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                            model.preferences.copy(
                                selections = BulkTicketSaleModel.Loaded.Preferences.Selections.Initial(
                                    splitOption = model.preferences.selections.splitOption,
                                    payoutMethodType = message.payoutMethodType,
                                    quantity = model.preferences.selections.quantity,
                                    seatSelection = model.preferences.selections.seatSelection,
                                )
                            )
                        }
                        is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                            model.preferences.copy(
                                selections = BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod(
                                    splitOption = model.preferences.selections.splitOption,
                                    quantity = model.preferences.selections.quantity,
                                    payoutMethodType = message.payoutMethodType,
                                    seatSelection = model.preferences.selections.seatSelection,
                                )
                            )
                        }
                    }
                )

                newModel to batch(
                    buildList {
                        // Pricing is always requested here, because the message itself carries the
                        // payout method id that updatePrelistPricing needs.
                        add(
                            effects.updatePrelistPricing(
                                quantity = newModel.preferences.selections.quantity,
                                selectedPayoutMethodTypeId = message.payoutMethodType.id,
                                prelistEvents = newModel.prelistEvents,
                            )
                        )

                        // Same gate as the quantity handler: reload only a summary that was
                        // requested before, and only when every event has PriceRequired pricing.
                        if (newModel.summaryAsync !is Async.Uninitialized) {
                            if (newModel.prelistEvents.all { it.pricing is BulkTicketSaleModel.EventPricing.PriceRequired }) {
                                add(
                                    effects.loadSummary(
                                        quantity = model.preferences.selections.quantity,
                                        selectedPayoutMethodTypeId = message.payoutMethodType.id,
                                        prelistEvents = newModel.prelistEvents,
                                    )
                                )
                            }
                        }
                        // The payout change is always tracked, and is added last in the batch.
                        add(trackerEffects.trackPayoutMethodChange(message.payoutMethodType))
                    },
                )
            }

            // Re-runs the initial load for the same ticket groups.
            // retryAfterLoadFailureCommit(model) is the reaction, and any model variant is
            // accepted.
            BulkTicketSaleMessage.PricingSheet.UserTappedRetryAfterLoadFailure -> {
                commit(
                    model = model,
                    effect = effects.loadInitially(model.args.ticketGroups),
                    reaction = retryAfterLoadFailureCommit(model),
                )
            }

            is BulkTicketSaleMessage.PricingSheet.UserEditedPrice -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to edit price on a non-loaded model" }

                // A price edit needs a payout method id for the pricing request, so Initial
                // selections throw IllegalStateException.
                val currentPreferences = when (val currentSelections = model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        error("Attempted to edit price before payout method was selected")
                    }

                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> {
                        currentSelections
                    }
                }

                // The edited event is rebuilt as ForPricing with PriceOptional pricing, whatever
                // its previous variant, and every pricing field except price is kept. A ForSummary
                // event edited here is therefore back in its pricing variant in newEvents.
                val newEvent = with(model.prelistEvents[message.eventIndex]) {
                    BulkTicketSaleModel.PrelistEvent.ForPricing(
                        event = event,
                        ticketGroupId = ticketGroupId,
                        ticketIds = ticketIds,
                        partyDetails = partyDetails,
                        pricing = BulkTicketSaleModel.EventPricing.PriceOptional(
                            lineItems = pricing.lineItems,
                            price = message.price,
                            originallyPaidPrice = pricing.originallyPaidPrice,
                            collectOriginallyPaidPrice = pricing.collectOriginallyPaidPrice,
                            minRecommendedPrice = pricing.minRecommendedPrice,
                            maxRecommendedPrice = pricing.maxRecommendedPrice,
                            pricePerTicketMode = pricing.pricePerTicketMode,
                            maxPrice = pricing.maxPrice,
                            recommendedPrice = pricing.recommendedPrice,
                        ),
                    )
                }

                // The edit is made on a copy, so model.prelistEvents itself is untouched. The
                // index must be in range, or the assignment throws IndexOutOfBoundsException.
                val newEvents = model.prelistEvents.toMutableList()
                newEvents[message.eventIndex] = newEvent

                // Pricing is requested with the edited list, while tracking still gets the event
                // from before the edit. priceEditedCommit receives both the current model and the
                // edited list.
                commit(
                    model = model,
                    effect = batch(
                        effects.updatePrelistPricing(
                            quantity = model.preferences.selections.quantity,
                            selectedPayoutMethodTypeId = currentPreferences.payoutMethodType.id,
                            prelistEvents = newEvents,
                        ),
                        trackerEffects.trackPriceInteraction(
                            args = model.args,
                            prelistEvent = model.prelistEvents[message.eventIndex],
                            eventIndex = message.eventIndex,
                            selections = model.preferences.selections,
                        ),
                    ),
                    reaction = priceEditedCommit(
                        model = model,
                        newEvents = newEvents,
                    ),
                )
            }

            // Analytics only: records that the preferences screen was shown.
            BulkTicketSaleMessage.Preferences.Shown -> {
                model to trackerEffects.trackPreferencesShown()
            }

            is BulkTicketSaleMessage.Preferences.OnUserNavigatedToPreferenceSection -> {
                // Analytics only: records which preference section the user opened, and also the
                // section the user left in the branch that follows.
                model to trackerEffects.trackPreferenceSectionNavigation(
                    itemType = message.preferenceSection,
                )
            }

            is BulkTicketSaleMessage.Preferences.OnUserExitedPreferenceSection -> {
                model to trackerEffects.trackPreferenceCancellation(
                    pageType = message.pageType
                )
            }

            is BulkTicketSaleMessage.SessionInitialized -> {
                // Each ticket group in the session response becomes a ForPricing event with
                // placeholder pricing and no party details, in response order. A null
                // seatSetGroupingTicketIds becomes an empty list.
                val preferenceEvents = buildList {
                    message.response.data.forEach { ticketGroup ->
                        add(
                            BulkTicketSaleModel.PrelistEvent.ForPricing(
                                event = ticketGroup.event,
                                ticketGroupId = ticketGroup.ticketGroupId,
                                ticketIds = ticketGroup.seatSetGroupingTicketIds ?: emptyList(),
                                pricing = BulkTicketSaleModel.EventPricing.placeholder(),
                                partyDetails = null,
                            )
                        )
                    }
                }

                // The new events go to setPrelistPreferences. partyDetails stays null here; the
                // Fetch.Success handler sets it on the events that its message carries.
                val effect = effects.setPrelistPreferences(preferenceEvents)

                // sessionInitializedCommit(model) is the reaction, and any model variant is
                // accepted.
                commit(
                    model = model,
                    effect = effect,
                    reaction = sessionInitializedCommit(model),
                )
            }

            is BulkTicketSaleMessage.FailedToInitializeSession -> {
                // Logs the session failure with its throwable before handing it on.
                logger.e(
                    tag = "BulkTicketSalePresentation",
                    message = "Failed to initialize bulk ticket sale session",
                    throwable = message.failure
                )

                // The failure message is passed to sessionFailedCommit to build commit's reaction.
                commit(
                    model = model,
                    reaction = sessionFailedCommit(model, message),
                )
            }

            is BulkTicketSaleMessage.EventShown -> {
                // Analytics only: records that the event at message.eventIndex was shown, along
                // with the current selections.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track event shown on a non-loaded model" }

                model to trackerEffects.trackSellShown(
                    args = model.args,
                    prelistEvent = model.prelistEvents[message.eventIndex],
                    eventIndex = message.eventIndex,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.PriceSheetShown -> {
                // Analytics only: records that the price sheet was shown for the event at
                // message.eventIndex.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track price sheet shown on a non-loaded model" }

                model to trackerEffects.trackPriceSheetShown(
                    args = model.args,
                    prelistEvent = model.prelistEvents[message.eventIndex],
                    eventIndex = message.eventIndex,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.PricingSheet.UserTappedDone -> {
                // Done, Next and Previous on the pricing sheet only report analytics, as
                // SAVE_PRICE, NEXT_EVENT and PREVIOUS_EVENT interactions. Each one looks up the
                // event at message.eventIndex, so the index must be valid for prelistEvents.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track price sheet done on a non-loaded model" }

                model to trackerEffects.trackPriceInteraction(
                    itemType = TsmEnumSellPriceItemType.SAVE_PRICE,
                    args = model.args,
                    prelistEvent = model.prelistEvents[message.eventIndex],
                    eventIndex = message.eventIndex,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.PricingSheet.UserTappedNext -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track price sheet done on a non-loaded model" }

                model to trackerEffects.trackPriceInteraction(
                    itemType = TsmEnumSellPriceItemType.NEXT_EVENT,
                    args = model.args,
                    prelistEvent = model.prelistEvents[message.eventIndex],
                    eventIndex = message.eventIndex,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.PricingSheet.UserTappedPrevious -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track price sheet done on a non-loaded model" }

                model to trackerEffects.trackPriceInteraction(
                    itemType = TsmEnumSellPriceItemType.PREVIOUS_EVENT,
                    args = model.args,
                    prelistEvent = model.prelistEvents[message.eventIndex],
                    eventIndex = message.eventIndex,
                    selections = model.preferences.selections,
                )
            }

            is BulkTicketSaleMessage.Pending.FailedToInitializeListings -> {
                // Accepted for any model variant. The failure message is passed to
                // pendingFailedCommit to build commit's reaction.
                commit(
                    model = model,
                    reaction = pendingFailedCommit(model, message),
                )
            }

            is BulkTicketSaleMessage.Pending.ListingsInitialized -> {
                // Moves the flow into polling: listingsStatus becomes PollingForUpdates, and every
                // summary event becomes ForListing.Initial in PENDING_CREATION. Example: three
                // listings returned with one no longer pending give totalListings 3 and
                // completedListings 1.
                check(model is BulkTicketSaleModel.Loaded) { "Received listing creation success message on a non-loaded model" }

                // totalListings is the number of listings returned. completedListings counts only
                // the listings that have already left a pending status.
                val pollingState = BulkTicketSaleModel.Loaded.ListingsStatus.Pending.PollingForUpdates(
                    totalListings = message.response.listings.size,
                    completedListings = message.response.listings.count { !it.status.isPending },
                )

                // Listing ids are matched to events by comparing the response's eventId with the
                // event id converted by toInt. An event with no matching listing gets a null
                // listingId. Existing ForListing.Initial events are reset the same way, and any
                // other variant throws IllegalStateException.
                val newModel = model.copy(
                    listingsStatus = pollingState,
                    prelistEvents = model.prelistEvents.map { prelist ->
                        when (prelist) {
                            is BulkTicketSaleModel.PrelistEvent.ForSummary -> {
                                BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                                    event = prelist.event,
                                    ticketGroupId = prelist.ticketGroupId,
                                    ticketIds = prelist.ticketIds,
                                    partyDetails = prelist.partyDetails,
                                    pricing = prelist.pricing,
                                    status = BulkUserListingStatus.PENDING_CREATION,
                                    listingId = message.response.listings.firstOrNull { it.eventId == prelist.event.id.toInt() }?.id,
                                )
                            }
                            is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> {
                                BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                                    event = prelist.event,
                                    ticketGroupId = prelist.ticketGroupId,
                                    ticketIds = prelist.ticketIds,
                                    partyDetails = prelist.partyDetails,
                                    pricing = prelist.pricing,
                                    status = BulkUserListingStatus.PENDING_CREATION,
                                    listingId = message.response.listings.firstOrNull { it.eventId == prelist.event.id.toInt() }?.id,
                                )
                            }
                            else -> error("Received listing creation success message on an event that's not in summary state: $prelist")
                        }
                    },
                )

                // Polls every returned listing id until the current time plus POLL_DURATION.
                // Example: with currentTimeMillis at 1,000,000, pollUntil is 1,060,000.
                newModel to effects.startPollingForStatusUpdates(
                    listingIds = message.response.listings.map { it.id },
                    pollUntil = Date(System.currentTimeMillis() + POLL_DURATION),
                )
            }

            is BulkTicketSaleMessage.Results.ListingsInitialized -> {
                // Handles the creation response for a retry. Only Retry events are updated:
                // retryStatus becomes PENDING_CREATION, and listingId is taken from the response
                // when it has one for the event, otherwise kept.
                check(model is BulkTicketSaleModel.Loaded) { "Received listing creation success message on a non-loaded model after retrying on results screen" }

                val newEvents = model.prelistEvents.map { prelist ->
                    when (prelist) {
                        is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                            BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                                event = prelist.event,
                                ticketGroupId = prelist.ticketGroupId,
                                ticketIds = prelist.ticketIds,
                                partyDetails = prelist.partyDetails,
                                pricing = prelist.pricing,
                                status = prelist.status,
                                listingId = message.response.listings.firstOrNull { it.eventId == prelist.event.id.toInt() }?.id
                                    ?: prelist.listingId,
                                retryStatus = BulkUserListingStatus.PENDING_CREATION,
                            )
                        }
                        else -> prelist
                    }
                }.toList()

                // Polling covers every listing id held by Initial or Retry events, and gets the
                // same one-minute deadline as the first attempt.
                model.copy(
                    prelistEvents = newEvents,
                ) to effects.retryPollingForStatusUpdates(
                    listingIds = newEvents.mapNotNull {
                        when (it) {
                            is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> it.listingId
                            is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> it.listingId
                            else -> null
                        }
                    },
                    pollUntil = Date(System.currentTimeMillis() + POLL_DURATION),
                )
            }

            is BulkTicketSaleMessage.Pending.ListingsStatusUpdated -> {
                // Status updates are applied only while listingsStatus is PollingForUpdates. In
                // any other state the message is ignored, and the model is returned unchanged with
                // no effect.
                check(model is BulkTicketSaleModel.Loaded) { "Received listing status update message on a non-loaded model" }

                (model.listingsStatus as? BulkTicketSaleModel.Loaded.ListingsStatus.Pending.PollingForUpdates)?.let { pollingStatus ->
                    val nextStep = pollingStatus.copy(
                        completedListings = message.response.listings.count { !it.status.isPending }
                    )

                    // completedListings is recounted from this response, not added to the previous
                    // count. Each event must be ForListing.Initial; its status comes from the
                    // response entry with the same event id, or UNKNOWN if the response omits it.
                    // The result leaves reduce through return inside the inline let.
                    model.prelistEvents.map { prelist ->
                        when (prelist) {
                            is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> {
                                val status = message.response.listings.firstOrNull { it.eventId == prelist.event.id.toInt() }?.status ?: BulkUserListingStatus.UNKNOWN

                                logger.i(
                                    tag = "BulkTicketSalePresentation",
                                    message = "Received listing status update for event ${prelist.event.id} with status $status",
                                )

                                BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                                    event = prelist.event,
                                    ticketGroupId = prelist.ticketGroupId,
                                    ticketIds = prelist.ticketIds,
                                    partyDetails = prelist.partyDetails,
                                    pricing = prelist.pricing,
                                    status = status,
                                    listingId = prelist.listingId,
                                )
                            }
                            else -> error("Received listing status update on an event that's not in initial pending state")
                        }
                    }.let { newEvents ->
                        return model.copy(
                            prelistEvents = newEvents,
                            listingsStatus = nextStep,
                        ) to none()
                    }
                } ?: return model to none()
            }

            is BulkTicketSaleMessage.Results.ListingsStatusUpdated -> {
                // Only retryStatus is refreshed. The original status and listingId are kept,
                // missing entries become UNKNOWN, and any non-Retry event throws. Unlike the
                // pending handler, no polling-state check is made.
                check(model is BulkTicketSaleModel.Loaded) { "Received listing status update message on a non-loaded model" }

                val newEvents = model.prelistEvents.map { prelist ->
                    when (prelist) {
                        is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                            BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                                event = prelist.event,
                                ticketGroupId = prelist.ticketGroupId,
                                ticketIds = prelist.ticketIds,
                                partyDetails = prelist.partyDetails,
                                pricing = prelist.pricing,
                                status = prelist.status,
                                listingId = prelist.listingId,
                                retryStatus = message.response.listings.firstOrNull { it.eventId == prelist.event.id.toInt() }?.status
                                    ?: BulkUserListingStatus.UNKNOWN,
                            )
                        }
                        else -> error("Received listing status for results screen when listing wasn't in retry state")
                    }
                }.toList()

                model.copy(
                    prelistEvents = newEvents,
                ) to none()
            }

            // Finishing always goes to the My Tickets root for args.uiOrigin, whatever the model
            // variant.
            BulkTicketSaleMessage.Results.UserTappedFinishListing -> model to effects.navigateToMyTicketsRoot(model.args.uiOrigin)
            BulkTicketSaleMessage.Pending.PollingComplete -> {
                // Turns the final listing statuses into a Results status once polling stops.
                check(model is BulkTicketSaleModel.Loaded) { "Received polling complete message on a non-loaded model" }

                // All events must already be ForListing, either Initial or Retry, or the size
                // check below throws IllegalStateException.
                val events = model.prelistEvents.filterIsInstance<BulkTicketSaleModel.PrelistEvent.ForListing>()

                check(events.size == model.prelistEvents.size) { "Received polling complete message but not all events are in listing state" }

                // Each event is bucketed by its status flags. An event whose status sets none of
                // them lands in no bucket.
                val pending = events.filter { it.status.isPending }
                val failed = events.filter { it.status.isFailure }
                val successful = events.filter { it.status.isSuccessful }

                // Branches are tried top to bottom, so cases covering the whole set win over mixed
                // ones. With three events: 3 failed gives AllFailed; 1 failed and 2 pending give
                // AllFailedOrPending; 2 successful and 1 failed give AllSuccessOrPending through
                // the successful-not-empty branch. An empty event list matches the first branch,
                // because 0 equals 0.
                val newStatus = when {
                    failed.size == model.prelistEvents.size -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailed(
                            retrying = false
                        )
                    }
                    pending.size == model.prelistEvents.size -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllPending(
                            retrying = false
                        )
                    }
                    successful.size == model.prelistEvents.size -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Successful
                    }
                    failed.isNotEmpty() && pending.isNotEmpty() -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailedOrPending(
                            retrying = false
                        )
                    }
                    pending.isNotEmpty() && successful.isNotEmpty() -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllSuccessOrPending(
                            retrying = false
                        )
                    }
                    successful.isNotEmpty() -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllSuccessOrPending(
                            retrying = false
                        )
                    }
                    else -> {
                        // Reached when nothing is pending or successful but not every event is
                        // failed, for example failures mixed with statuses that set none of the
                        // three flags.
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailed(
                            retrying = false
                        )
                    }
                }

                // Tracking receives only the ForListing events rather than the raw prelistEvents
                // list.
                val trackingEffect = trackerEffects.trackPollingComplete(
                    args = model.args,
                    selections = model.preferences.selections,
                    prelistEvents = events
                )

                // Events are left as they are; only listingsStatus changes, and the tracking
                // effect is returned.
                model.copy(
                    listingsStatus = newStatus,
                ) to trackingEffect
            }

            // Folds each Retry event back into ForListing.Initial, taking retryStatus as its new
            // status so that the latest attempt's outcome is what gets classified. Every event
            // must be Retry, or the map throws IllegalStateException.
            BulkTicketSaleMessage.Results.RetryPollingComplete -> {
                check(model is BulkTicketSaleModel.Loaded) { "Received polling complete message on a non-loaded model" }

                val events = model.prelistEvents.map { prelist ->
                    when (prelist) {
                        is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                            BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                                event = prelist.event,
                                ticketGroupId = prelist.ticketGroupId,
                                ticketIds = prelist.ticketIds,
                                partyDetails = prelist.partyDetails,
                                pricing = prelist.pricing,
                                status = prelist.retryStatus,
                                listingId = prelist.listingId,
                            )
                        }
                        else -> error("Received polling complete message on an event that's not in retry state")
                    }
                }

                // Classification follows the same branch order as PollingComplete, so the same mix
                // of statuses gives the same Results variant.
                val pending = events.filter { it.status.isPending }
                val failed = events.filter { it.status.isFailure }
                val successful = events.filter { it.status.isSuccessful }

                val newStatus = when {
                    failed.size == model.prelistEvents.size -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailed(
                            retrying = false
                        )
                    }
                    pending.size == model.prelistEvents.size -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllPending(
                            retrying = false
                        )
                    }
                    successful.size == model.prelistEvents.size -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Successful
                    }
                    failed.isNotEmpty() && pending.isNotEmpty() -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailedOrPending(
                            retrying = false
                        )
                    }
                    pending.isNotEmpty() && successful.isNotEmpty() -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllSuccessOrPending(
                            retrying = false
                        )
                    }
                    successful.isNotEmpty() -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllSuccessOrPending(
                            retrying = false
                        )
                    }
                    else -> {
                        BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailed(
                            retrying = false
                        )
                    }
                }

                // Unlike PollingComplete, nothing is tracked; only the events and listingsStatus
                // change.
                model.copy(
                    prelistEvents = events,
                    listingsStatus = newStatus,
                ) to none()
            }

            BulkTicketSaleMessage.Results.UserTappedRetry -> {
                // Retries listing creation from the results screen, for a Retriable status only.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to retry listing creation on a non-loaded model" }

                val currentStatus = model.listingsStatus

                // This when serves only as a guard: Pending, Uninitialized and Successful throw
                // IllegalStateException, and Retriable passes through.
                when (currentStatus) {
                    is BulkTicketSaleModel.Loaded.ListingsStatus.Pending -> {
                        error("Attempted to retry listing creation in a non-terminal state")
                    }
                    BulkTicketSaleModel.Loaded.ListingsStatus.Uninitialized -> {
                        error("Attempted to retry listing creation in a non-terminal state")
                    }
                    is BulkTicketSaleModel.Loaded.ListingsStatus.Results -> {
                        when (currentStatus) {
                            is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable -> currentStatus
                            BulkTicketSaleModel.Loaded.ListingsStatus.Results.Successful -> {
                                error("Attempted to retry listing creation but there were no errors, the retry button shouldn't be visible!")
                            }
                        }
                    }
                }

                // A retry needs a payout method type id, so Initial selections throw
                // IllegalStateException.
                val payoutSelections = when (val currentSelections = model.preferences.selections) {
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.WithPayoutMethod -> currentSelections
                    is BulkTicketSaleModel.Loaded.Preferences.Selections.Initial -> {
                        error("Attempted to retry listing creation before payout method was selected")
                    }
                }

                // Retry listings are built from the full prelistEvents list and the current
                // preferences, and retryCommit(model) is the reaction.
                val effect = effects.createRetryListings(
                    selectedPayoutMethodTypeId = payoutSelections.payoutMethodType.id,
                    prelistEvents = model.prelistEvents,
                    preferenceParams = model.preferences.params,
                    preferenceSelections = model.preferences.selections,
                )

                commit(
                    model = model,
                    effect = effect,
                    reaction = retryCommit(model),
                )
            }

            BulkTicketSaleMessage.Results.UserTappedViewFaq -> TODO()
            is BulkTicketSaleMessage.Results.FailedToInitializeListings -> {
                // Records a failed retry submission on the results screen.
                check(model is BulkTicketSaleModel.Loaded) { "Received listing creation failure message on a non-loaded model after retrying on results screen" }

                // Each Retry event keeps its original status, but loses its listingId and gets
                // retryStatus FAILED. Any other variant throws IllegalStateException.
                val newEvents = model.prelistEvents.map { prelist ->
                    when (prelist) {
                        is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                            BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                                event = prelist.event,
                                ticketGroupId = prelist.ticketGroupId,
                                ticketIds = prelist.ticketIds,
                                partyDetails = prelist.partyDetails,
                                pricing = prelist.pricing,
                                status = prelist.status,
                                listingId = null,
                                retryStatus = BulkUserListingStatus.FAILED,
                            )
                        }
                        else -> error("Received listing creation failure message on an event that's not in initial pending state")
                    }
                }.toList()

                // listingsStatus becomes Pending.FailedToSubmitListings carrying the failure, and
                // no further effect is started.
                model.copy(
                    listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Pending.FailedToSubmitListings(
                        failure = message.failure
                    ),
                    prelistEvents = newEvents,
                ) to none()
            }

            BulkTicketSaleMessage.Pending.RefreshListingStatus -> {
                // Restarts polling for listings from the first attempt on request.
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to refresh listing status on a non-loaded model" }

                // Only ForListing.Initial events contribute ids. Retry events, and events whose
                // listingId is null, are left out.
                val listingIds = model.prelistEvents.mapNotNull {
                    when (it) {
                        is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> it.listingId
                        else -> null
                    }
                }.toList()

                // Polling restarts with no deadline (pollUntil null) when ids exist. With none
                // there is nothing to poll, so no effect runs.
                model to when {
                    listingIds.isNotEmpty() -> effects.startPollingForStatusUpdates(
                        listingIds = listingIds,
                        pollUntil = null,
                    )
                    else -> none()
                }
            }

            is BulkTicketSaleMessage.Preferences.InitialPreferencesConfirmed -> {
                // Accepted for any model variant. initialPreferencesConfirmedCommit(model) is the
                // reaction, and no effect is issued.
                commit(
                    model = model,
                    reaction = initialPreferencesConfirmedCommit(model)
                )
            }
            is BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogShown -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track parties confirm listing dialog from summary on a non-loaded model" }
                // Analytics use the first event that has party details. first throws
                // NoSuchElementException when no event has any, which is also what makes the !!
                // below hold.
                val event = model.prelistEvents.first { it.partyDetails != null }
                // Quantities are widened to Long, and ticket ids are joined with hyphens, so ids
                // 11 and 12 become "11-12".
                model to trackerEffects.trackPartiesConfirmListingDialogShown(
                    partyId = event.partyDetails!!.partyId,
                    hostId = event.partyDetails!!.hostId,
                    eventId = event.event.id,
                    quantity = model.preferences.selections.quantity.toLong(),
                    maxQuantity = model.preferences.params.maxQuantity.toLong(),
                    ticketIds = event.ticketIds.joinToString("-")
                )
            }
            is BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogDismissed -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track parties confirm listing dialog from summary on a non-loaded model" }
                // Same event lookup as the shown case: the first event with party details,
                // throwing when no event has any.
                val event = model.prelistEvents.first { it.partyDetails != null }
                model to trackerEffects.trackPartiesConfirmListingDialogDismiss(
                    partyId = event.partyDetails!!.partyId,
                    hostId = event.partyDetails!!.hostId,
                    eventId = event.event.id,
                    quantity = model.preferences.selections.quantity.toLong(),
                    maxQuantity = model.preferences.params.maxQuantity.toLong(),
                    ticketIds = event.ticketIds.joinToString("-")
                )
            }
            is BulkTicketSaleMessage.Summary.PartiesConfirmListingDialogSubmit -> {
                check(model is BulkTicketSaleModel.Loaded) { "Attempted to track parties confirm listing dialog from summary on a non-loaded model" }
                // Submit reports only the party id and the value the user submitted, not the
                // quantities or the ticket ids.
                val event = model.prelistEvents.first { it.partyDetails != null }
                model to trackerEffects.trackPartiesConfirmListingDialogSubmit(
                    partyId = event.partyDetails!!.partyId,
                    displayValue = message.displayValue,
                )
            }
        }
    }

    companion object {
        /**
         * Polling window for both the first listing attempt and retries:
         * TimeUnit.MINUTES.toMillis(1) is 60,000 ms, added to the current time to form pollUntil.
         * RefreshListingStatus passes null instead of a deadline.
         */
        val POLL_DURATION = TimeUnit.MINUTES.toMillis(1)
    }
}
