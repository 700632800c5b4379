/*
 * Tests two rules of the bulk ticket sale: the listing status polling effect, and which split
 * option survives a quantity change. The repository here answers getListings from a queue of
 * status lists and counts its requests; every other call throws. The effects get unconfined
 * dispatchers and do-nothing navigation, logging and news. poll runs the polling effect for
 * listings 11 and 12 under runTest and collects every message the effect sends, so the request
 * count and the last message show when and why polling stopped. selectedSplitAfterQuantity builds
 * a Loaded model offering three quantities and passes one quantity message through the
 * presentation's update.
 */
package com.galrotro.android.bulkticketsale.presentation

import arrow.core.Either
import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.contract.navigation.destination.BulkTicketSaleNavDestination
import com.galrotro.domain.common.model.sales.BulkGetUserListingsResponse
import com.galrotro.domain.common.model.sales.BulkSeatSelectionTicketPositionIds
import com.galrotro.domain.common.model.sales.BulkSplitOption
import com.galrotro.domain.common.model.sales.SplitOptionType
import com.galrotro.presentation.Async
import com.galrotro.domain.common.model.sales.BulkUserListing
import com.galrotro.domain.common.model.sales.BulkUserListingStatus
import com.galrotro.news.core.failure.NewsObservationFailureDomain
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.news.core.repository.NewsRepository
import com.galrotro.news.presentation.NewsEffectsProvider
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The listing status polling (every 2 s while any listing is pending and the time allows) and the
 * split option kept across a quantity change.
 */
class BulkTicketSaleRulesTest {

    /** The statuses the listing endpoint answers with, one list per request; the last one repeats. */
    private var answers = listOf<BulkUserListingStatus>()
    /**
     * Each getListings call takes the next queued list if there is one. Once the queue is empty,
     * answers keeps its last value, so the final list repeats.
     */
    private val queued = ArrayDeque<List<BulkUserListingStatus>>()
    /**
     * Counts getListings calls, that is, the number of polling rounds.
     */
    private var requests = 0

    private val repository = object : BulkTicketSaleRepository {
        override suspend fun getListings(ids: List<Int>): Either<Nothing, BulkGetUserListingsResponse> {
            requests++
            if (queued.isNotEmpty()) answers = queued.removeFirst()
            // zip pairs each requested id with the status at the same position and drops the
            // extras, so a status list shorter than the ids yields fewer listings. Every listing
            // gets event 5001 and group 7001.
            return Either.Right(BulkGetUserListingsResponse(ids.zip(answers) { id, status -> BulkUserListing(id, 5001, "7001", status) }))
        }
        // The other calls throw IllegalStateException through error, so the tests fail if polling
        // or the quantity update ever reaches them.
        override suspend fun buildPrelistSummary(request: com.galrotro.domain.common.model.sales.BulkPrelistRequest) = error("unused")
        override suspend fun createListings(request: com.galrotro.domain.common.model.sales.BulkUserListingsRequest) = error("unused")
        override suspend fun createPrelistSession(request: com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest) = error("unused")
        override suspend fun getPrelistSession(sessionId: String) = error("unused")
        override suspend fun setPrelistPreferences(request: com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest) = error("unused")
        override suspend fun setPrelistPrices(request: com.galrotro.domain.common.model.sales.BulkPrelistRequest) = error("unused")
    }

    private val logger = object : Logger {
        override fun d(tag: String, message: String) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun e(tag: String, message: String, throwable: Throwable?) = Unit
    }

    private val effects = BulkTicketSaleEffects(
        object : Navigator {
            override fun navigate(destination: NavDestination) = Unit
        },
        repository,
        MainDispatcher(Dispatchers.Unconfined),
        IODispatcher(Dispatchers.Unconfined),
        DayOfEventUpdateNotifier(),
        logger,
        NewsEffectsProvider.Impl(object : NewsRepository {
            override fun <News : IdentifiedByNewsChannel> observeNews(channelId: NewsChannelId): Flow<Either<NewsObservationFailureDomain, News>> = emptyFlow()
            override suspend fun <News : IdentifiedByNewsChannel> publishNews(news: News): NewsPublishingFailureDomain? = null
        }),
    )

    private fun poll(until: Date?): List<BulkTicketSaleMessage> {
        val messages = mutableListOf<BulkTicketSaleMessage>()
        // The effect is called with the test scope and a send callback. runTest returns only after
        // its coroutines finish and runs delays on virtual time, so messages holds the whole run
        // without real waiting.
        runTest { effects.startPollingForStatusUpdates(listOf(11, 12), until).invoke(this) { messages += it } }
        return messages
    }

    @Test
    fun `polling goes on while a listing is pending and stops once none is`() {
        // In round one listing 11 is still pending, so polling continues. In round two both
        // listings are active, so polling stops. That gives two requests and two status updates,
        // then PollingComplete.
        queued += listOf(BulkUserListingStatus.PENDING_CREATION, BulkUserListingStatus.ACTIVE)
        queued += listOf(BulkUserListingStatus.ACTIVE, BulkUserListingStatus.ACTIVE)
        // A deadline one minute ahead means the listing statuses, not the clock, end this run.
        val messages = poll(until = Date(System.currentTimeMillis() + 60_000))

        assertEquals(2, requests)
        assertEquals(BulkTicketSaleMessage.Pending.PollingComplete, messages.last())
        assertEquals(2, messages.count { it is BulkTicketSaleMessage.Pending.ListingsStatusUpdated })
    }

    @Test
    fun `polling stops after its time even with listings still pending`() {
        // Both listings stay pending, but the deadline below has already passed.
        queued += listOf(BulkUserListingStatus.PENDING_CREATION, BulkUserListingStatus.PENDING_CREATION)
        val messages = poll(until = Date(System.currentTimeMillis() - 1))

        // The first status request still happens despite the expired deadline. Apart from status
        // updates, PollingComplete is the only message sent.
        assertEquals(1, requests)
        assertEquals(listOf(BulkTicketSaleMessage.Pending.PollingComplete), messages.filter { it !is BulkTicketSaleMessage.Pending.ListingsStatusUpdated })
    }

    /**
     * any is the default. allButOne is offered only for quantity 3 in the params below.
     */
    private val any = BulkSplitOption("Any quantity", SplitOptionType.ANY, isDefault = true)
    private val allButOne = BulkSplitOption("Avoid leaving one ticket", SplitOptionType.ALL_BUT_ONE)

    private fun selectedSplitAfterQuantity(current: BulkSplitOption, quantity: Int): BulkSplitOption? {
        // Maps quantities 1 to 3 to one seat selection each, with as many positions as the
        // quantity; for example, quantity 2 gives positions 0 and 1.
        val seats = (1..3).associateWith { listOf(BulkSeatSelectionTicketPositionIds("Seats", (0 until it).toList())) }
        // Split options are keyed by quantity: 1 and 2 offer only any, and 3 offers both. The
        // selection starts at quantity 3 with the given split and the only seat selection for 3.
        val model = BulkTicketSaleModel.Loaded(
            args = BulkTicketSaleNavDestination.Args(listOf(TicketGroupMeta("7001", 5001, listOf("9001"))), BulkTicketSaleNavDestination.UiOrigin.MyTickets),
            prelistEvents = emptyList(),
            preferences = BulkTicketSaleModel.Loaded.Preferences(
                BulkTicketSaleModel.Loaded.Preferences.Params(
                    1, 3, emptyList(), seats, emptyMap(), emptyList(), false,
                    mapOf(1 to listOf(any), 2 to listOf(any), 3 to listOf(any, allButOne)), true,
                ),
                BulkTicketSaleModel.Loaded.Preferences.Selections.Initial(3, current, seats.getValue(3).single(), null),
            ),
            summaryAsync = Async.Uninitialized,
            listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Uninitialized,
            priceDisclaimer = BulkTicketSaleModel.Loaded.PriceDisclaimer.NoDisclaimer,
        )
        val presentation = BulkTicketSalePresentation(effects, logger, BulkTicketSaleTrackerEffects { })
        // Only the next model is read. The effect returned with it is never run.
        val next = presentation.update(BulkTicketSaleMessage.Preferences.UserSelectedQuantity(quantity), model).first
        return (next as BulkTicketSaleModel.Loaded).preferences.selections.splitOption
    }

    @Test
    fun `a quantity change keeps the split while it is offered, else falls back to the default`() {
        // Staying at 3 keeps allButOne because 3 still offers it. Moving to 2, where only any is
        // offered, falls back to the default any.
        assertEquals(allButOne, selectedSplitAfterQuantity(allButOne, 3))
        assertEquals(any, selectedSplitAfterQuantity(allButOne, 2))
    }
}
