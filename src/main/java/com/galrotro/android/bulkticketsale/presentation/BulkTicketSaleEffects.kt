/*
 * Runs the side effects of the bulk ticket sale flow as oolong effects that report results by
 * dispatching BulkTicketSaleMessage values. Session set-up, preferences, pricing, summary, listing
 * creation and status polling each call the repository and fold its result into a success or a
 * failure message. The initial and retry variants share one private worker and differ only in
 * which messages they dispatch. Pricing and summary requests run in their own coroutines on the IO
 * dispatcher, and the instance keeps the latest job of each so that a new call cancels the
 * previous one. Polling is guarded by a shared flag so only one loop runs per instance, while
 * navigation either calls the navigator on the main dispatcher or publishes day-of-event
 * navigation news after requesting an automatic refresh.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.Loaded.Preferences
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel.PrelistEvent
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination.UiOrigin
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest
import com.galrotro.domain.common.model.sales.BulkGetUserListingsResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest
import com.galrotro.domain.common.model.sales.BulkPrelistRequest
import com.galrotro.domain.common.model.sales.BulkPrelistTicketGroup
import com.galrotro.domain.common.model.sales.BulkPricingStrategy
import com.galrotro.domain.common.model.sales.BulkUserListingRequest
import com.galrotro.domain.common.model.sales.BulkUserListingsRequest
import com.galrotro.domain.common.model.sales.BulkUserListingsResponse
import com.galrotro.domain.common.model.sales.PricingStrategyType
import com.galrotro.news.presentation.NewsEffectsProvider
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

/**
 * Holds mutable per-instance state: the two jobs and the polling flag. The cancel-and-replace and
 * single-loop behaviour below therefore applies only among calls made on the same instance.
 */
@Suppress("TooManyFunctions")
public class BulkTicketSaleEffects @Inject constructor(
    private val navigator: Navigator,
    private val repository: BulkTicketSaleRepository,
    private val mainDispatcher: MainDispatcher,
    private val ioDispatcher: IODispatcher,
    private val updateNotifier: DayOfEventUpdateNotifier,
    private val logger: Logger,
    private val dayOfEventNavigationNewsEffectsProvider: NewsEffectsProvider.Impl<DayOfEventNavigationNews>,
) {
    /**
     * Latest summary request launched by loadSummary; null until the first call, then cancelled
     * and replaced by each later call.
     */
    private var summaryJob: Job? = null
    /**
     * Latest pricing request launched by updatePrelistPricing, handled the same way as summaryJob.
     */
    private var debouncedJob: Job? = null

    /**
     * Creates a prelist session for the given ticket groups and, on success, fetches that session.
     **/
    fun loadInitially(ticketGroupMetas: List<TicketGroupMeta>) = effect<BulkTicketSaleMessage> { dispatch ->
        val prelistSessionRequest = BulkCreatePrelistSessionRequest(
            data = ticketGroupMetas.map { ticketGroupMeta ->
                BulkCreatePrelistSessionRequest.Data(
                    ticketGroupId = ticketGroupMeta.ticketGroupId,
                    eventId = ticketGroupMeta.eventId.toInt(),
                    ticketIds = ticketGroupMeta.ticketIds,
                )
            },
        )

        // The two calls run in sequence: the session is fetched only after creation succeeds,
        // using the sessionId that creation returned. A failure in either step dispatches the same
        // FailedToInitializeSession message, so the receiver cannot tell which step failed.
        repository.createPrelistSession(prelistSessionRequest)
            .fold(
                ifLeft = { failure ->
                    dispatch(BulkTicketSaleMessage.FailedToInitializeSession(failure))
                },
                ifRight = { response ->
                    repository.getPrelistSession(response.sessionId)
                        .fold(
                            ifLeft = { failure ->
                                dispatch(BulkTicketSaleMessage.FailedToInitializeSession(failure))
                            },
                            ifRight = { session ->
                                dispatch(BulkTicketSaleMessage.SessionInitialized(session))
                            },
                        )
                },
            )
    }

    /**
     * Fetches listing preferences for the provided selections.
     **/
    fun setPrelistPreferences(
        prelistEvents: List<PrelistEvent>,
        quantity: Int? = null,
        payoutMethodTypeId: String? = null,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        val requestedTicketGroups = prelistEvents.map { prelistEvent ->
            BulkPrelistTicketGroup(
                ticketGroupId = prelistEvent.ticketGroupId,
                ticketIds = prelistEvent.ticketIds,
            )
        }
        // quantity and payoutMethodTypeId keep their null defaults when omitted and are passed
        // through unchanged.
        val preferencesRequest = BulkPrelistPreferencesRequest(
            quantity = quantity,
            requestedTicketGroups = requestedTicketGroups,
            payoutMethodTypeId = payoutMethodTypeId,
        )

        // The success message carries the caller's prelistEvents next to the response, so the
        // handler gets the selections that produced it.
        repository.setPrelistPreferences(preferencesRequest)
            .fold(
                ifLeft = { failure ->
                    dispatch(BulkTicketSaleMessage.Preferences.Fetch.Failure(failure))
                },
                ifRight = { prelistSession ->
                    dispatch(
                        BulkTicketSaleMessage.Preferences.Fetch.Success(
                            prelistEvents = prelistEvents,
                            response = prelistSession,
                        ),
                    )
                },
            )
    }

    /** Refreshes prelist pricing for the given quantity and payout method, replacing any pending request. **/
    fun updatePrelistPricing(
        quantity: Int,
        selectedPayoutMethodTypeId: String,
        prelistEvents: List<PrelistEvent>,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        // Cancel any previously launched request so only the newest one remains.
        debouncedJob?.cancel()

        // A fresh scope is created for each call. The effect itself returns as soon as the job is
        // launched, and the result message is dispatched later from the IO dispatcher.
        val scope = CoroutineScope(ioDispatcher)
        // Storing the job lets the next call cancel it before launching its own.
        debouncedJob = scope.launch {
            // The body is built by prelistRequest: with quantity 2 and an event holding tickets
            // [a, b, c], only [a, b] are sent, and a null price is sent as zero.
            repository.setPrelistPrices(prelistRequest(quantity, selectedPayoutMethodTypeId, prelistEvents)).fold(
                ifLeft = { dispatch(BulkTicketSaleMessage.PricingSheet.Update.Failure(it)) },
                ifRight = { dispatch(BulkTicketSaleMessage.PricingSheet.Update.Success(it)) },
            )
        }
    }

    /** Loads the prelisting summary. **/
    fun loadSummary(
        quantity: Int,
        selectedPayoutMethodTypeId: String,
        prelistEvents: List<PrelistEvent>,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        // Cancel any previously launched request so only the newest one remains.
        summaryJob?.cancel()

        // Uses the same launch pattern as updatePrelistPricing but keeps its own job, so a pricing
        // refresh and a summary load never cancel each other.
        val scope = CoroutineScope(ioDispatcher)
        summaryJob = scope.launch {
            // Sends the same request shape as the pricing refresh; only the repository call and
            // the dispatched messages differ.
            repository.buildPrelistSummary(prelistRequest(quantity, selectedPayoutMethodTypeId, prelistEvents)).fold(
                ifLeft = { dispatch(BulkTicketSaleMessage.Summary.FailedToLoad(it)) },
                ifRight = { dispatch(BulkTicketSaleMessage.Summary.Loaded(it)) },
            )
        }
    }

    /** The listings as they would be created: quantity tickets of each event, at its price so far (0 while unset). */
    private fun prelistRequest(quantity: Int, payoutMethodTypeId: String, prelistEvents: List<PrelistEvent>) = BulkPrelistRequest(
        payoutMethodTypeId = payoutMethodTypeId,
        userListings = prelistEvents.map { prelistEvent ->
            BulkUserListingRequest(
                pricingStrategy = BulkPricingStrategy(prelistEvent.pricing.pricePerTicketMode, PricingStrategyType.STATIC, prelistEvent.pricing.price?.toBigDecimal() ?: BigDecimal.ZERO),
                previouslyPaidPricePerTicket = prelistEvent.pricing.originallyPaidPrice?.toBigDecimal(),
                ticketIds = prelistEvent.ticketIds.take(quantity),
                ticketGroupId = prelistEvent.ticketGroupId,
                splitType = null,
            )
        },
    )

    /** Initially attempts to create listings for the provided events with the provided parameters. **/
    fun createInitialListings(
        selectedPayoutMethodTypeId: String,
        prelistEvents: List<PrelistEvent>,
        preferenceParams: Preferences.Params,
        preferenceSelections: Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        createListings(
            selectedPayoutMethodTypeId = selectedPayoutMethodTypeId,
            prelistEvents = prelistEvents,
            preferenceParams = preferenceParams,
            preferenceSelections = preferenceSelections,
            dispatchSuccessMessage = { listingsResponse ->
                dispatch(BulkTicketSaleMessage.Pending.ListingsInitialized(listingsResponse))
            },
            dispatchFailureMessage = { failure ->
                dispatch(BulkTicketSaleMessage.Pending.FailedToInitializeListings(failure))
            },
        )
    }

    /** Attempts to create listings for the provided events with the provided parameters following a prior failure. **/
    fun createRetryListings(
        selectedPayoutMethodTypeId: String,
        prelistEvents: List<PrelistEvent>,
        preferenceParams: Preferences.Params,
        preferenceSelections: Preferences.Selections,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        createListings(
            selectedPayoutMethodTypeId = selectedPayoutMethodTypeId,
            prelistEvents = prelistEvents,
            preferenceParams = preferenceParams,
            preferenceSelections = preferenceSelections,
            dispatchSuccessMessage = { listingsResponse ->
                dispatch(BulkTicketSaleMessage.Results.ListingsInitialized(listingsResponse))
            },
            dispatchFailureMessage = { failure ->
                dispatch(BulkTicketSaleMessage.Results.FailedToInitializeListings(failure))
            },
        )
    }

    /**
     * Shared by the initial and retry creation effects. The two callbacks decide which message
     * family receives the result, so this method never dispatches directly.
     */
    private suspend fun createListings(
        selectedPayoutMethodTypeId: String,
        prelistEvents: List<PrelistEvent>,
        preferenceParams: Preferences.Params,
        preferenceSelections: Preferences.Selections,
        dispatchSuccessMessage: (BulkUserListingsResponse) -> Unit,
        dispatchFailureMessage: (GalroTroRestrictedApiFailureDomain.Failure) -> Unit,
    ) {
        // Builds one listing request per prelist event, in the same order as prelistEvents.
        val userListings = prelistEvents.map { prelistEvent ->
            val prelistEventPrice = prelistEvent.pricing
            // Unlike prelistRequest, the price passes through toLong() before becoming a
            // BigDecimal; a null price still becomes zero.
            val pricingStrategy = BulkPricingStrategy(
                unit = prelistEventPrice.pricePerTicketMode,
                type = PricingStrategyType.STATIC,
                value = prelistEventPrice.price?.toLong()?.toBigDecimal() ?: BigDecimal.ZERO,
            )
            // The originally paid price goes through the same toLong() conversion, but a null here
            // stays null rather than becoming zero.
            val installments = prelistEventPrice.originallyPaidPrice?.toLong()?.toBigDecimal()
            // Ticket ids come from the seat selection, not from the event: each selected position
            // is looked up in this group's position map, and positions with no entry are dropped.
            // Example: positions [0, 2] with a map {0 to a, 1 to b} give [a]. If the group has no
            // map at all, the list is empty.
            val ticketIds = preferenceSelections.seatSelection.ticketPositionIds.mapNotNull { preferenceParams.ticketIdsByGroupAndPosition[prelistEvent.ticketGroupId]?.get(it) }

            // splitType is null when no split option is selected.
            BulkUserListingRequest(
                pricingStrategy = pricingStrategy,
                previouslyPaidPricePerTicket = installments,
                ticketIds = ticketIds,
                ticketGroupId = prelistEvent.ticketGroupId,
                splitType = preferenceSelections.splitOption?.type,
            )
        }
        val userListingsRequest = BulkUserListingsRequest(
            payoutMethodTypeId = selectedPayoutMethodTypeId,
            userListings = userListings,
        )

        // Failures go to the failure callback, while on success the response is handed straight to
        // the success callback.
        repository.createListings(userListingsRequest)
            .fold(
                ifLeft = { dispatchFailureMessage(it) },
                ifRight = dispatchSuccessMessage,
            )
    }

    /** Polls the listing status endpoint for updates. **/
    fun startPollingForStatusUpdates(
        listingIds: List<Int>,
        pollUntil: Date?,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        pollForStatusUpdates(
            listingIds = listingIds,
            pollUntil = pollUntil,
            dispatchUpdateMessage = { listings ->
                dispatch(BulkTicketSaleMessage.Pending.ListingsStatusUpdated(listings))
            },
            dispatchCompleteMessage = {
                dispatch(BulkTicketSaleMessage.Pending.PollingComplete)
            },
        )
    }

    /** Retries polling the listing status endpoint for updates following a prior failure. **/
    fun retryPollingForStatusUpdates(
        listingIds: List<Int>,
        pollUntil: Date?,
    ) = effect<BulkTicketSaleMessage> { dispatch ->
        pollForStatusUpdates(
            listingIds = listingIds,
            pollUntil = pollUntil,
            dispatchUpdateMessage = { listings ->
                dispatch(BulkTicketSaleMessage.Results.ListingsStatusUpdated(listings))
            },
            dispatchCompleteMessage = {
                dispatch(BulkTicketSaleMessage.Results.RetryPollingComplete)
            },
        )
    }

    /**
     * Shared by both polling effects, so a retry started while the first loop is still running is
     * ignored.
     */
    private var isPolling: Boolean = false

    private suspend fun pollForStatusUpdates(
        listingIds: List<Int>,
        pollUntil: Date?,
        dispatchUpdateMessage: (BulkGetUserListingsResponse) -> Unit,
        dispatchCompleteMessage: () -> Unit,
    ) {
        // A call that returns here dispatches neither updates nor the completion message.
        if (isPolling) {
            // Prevent concurrent polling loops.
            return
        }
        // Starts at the full count so that, if the first request fails, the loop still treats
        // every listing as pending and keeps polling while pollUntil lies ahead. With an empty
        // listingIds it starts at 0, and the loop stops after one pass.
        var remainingPendingListingCount = listingIds.size
        // Any exception thrown inside the loop is swallowed here. In that case the completion
        // message is not dispatched, but the flag below is still cleared.
        runCatching {
            isPolling = true
            // The first request is made at once; each later one follows a 2-second wait.
            var listingsResult = repository.getListings(listingIds)

            do {
                // Failed requests are only logged; polling carries on.
                listingsResult
                    .fold(
                        ifLeft = {
                            logger.i(
                                "BulkTicketSaleEffects",
                                "A request failed while polling the listing status endpoint after creating a listing. Continuing to poll...",
                            )
                        },
                        ifRight = { response ->
                            remainingPendingListingCount = response.listings.count { it.status.isPending }
                            dispatchUpdateMessage(response)
                        },
                    )

                // The wait comes before the continue check, so the completion message arrives at
                // least 2 seconds after the last update.
                delay(2000)

                // Polling continues only while listings are pending and the poll-until date hasn't passed.
                if (shouldContinuePolling(pollUntil, remainingPendingListingCount)) {
                    // Queries the same listingIds every round, including listings that are no
                    // longer pending.
                    listingsResult = repository.getListings(listingIds)
                } else {
                    break
                }
            } while (true)
            // Reached only through the break, once the stop condition holds.
            dispatchCompleteMessage()
        }
        // Cleared outside runCatching so that a failed loop does not block later polling.
        isPolling = false
    }

    /**
     * Example: with 3 listings of which 1 is still pending and pollUntil one minute ahead, polling
     * continues. Polling stops once none are pending, once pollUntil passes, or when pollUntil is
     * null. A null pollUntil therefore means a single fetch.
     */
    private fun shouldContinuePolling(pollUntil: Date?, remainingPendingListingCount: Int): Boolean {
        return remainingPendingListingCount > 0 && pollUntil != null && Date(System.currentTimeMillis()) < pollUntil
    }

    /**
     * The automatic refresh is requested when this function is called, while the returned effect
     * is being built, not when that effect runs.
     */
    fun navigateBack(): Effect<BulkTicketSaleMessage> {
        val news = DayOfEventNavigationNews(DayOfEventScreen.Back)
        updateNotifier.automaticRefresh()
        return dayOfEventNavigationNewsEffectsProvider.publishNews(news)
    }

    /**
     * No message is dispatched; the navigator is called on the main dispatcher.
     */
    fun navigate(destination: NavDestination) = effect<BulkTicketSaleMessage> { _ ->
        withContext(context = mainDispatcher) {
            navigator.navigate(
                destination = destination,
            )
        }
    }

    /**
     * EventTickets reuses navigateBack, so both origins request an automatic refresh and publish
     * day-of-event navigation news, differing only in the target screen.
     */
    fun navigateToMyTicketsRoot(origin: UiOrigin): Effect<BulkTicketSaleMessage> = when (origin) {
        UiOrigin.EventTickets -> navigateBack()
        UiOrigin.MyTickets -> {
            val news = DayOfEventNavigationNews(DayOfEventScreen.MyTickets.Root)
            // As in navigateBack, this runs when the effect is built, before the news is
            // published.
            updateNotifier.automaticRefresh()
            dayOfEventNavigationNewsEffectsProvider.publishNews(news)
        }
    }
}
