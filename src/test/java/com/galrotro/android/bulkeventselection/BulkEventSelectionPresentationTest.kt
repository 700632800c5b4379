/*
 * Drives the event-selection presentation through its update function, with test objects at every
 * edge, so that message order, model changes and the news leaving the screen can be checked
 * together. The repository always returns one event holding an eligible and an ineligible group.
 * The news repository records each published item in published, while navigation, tracking and
 * logging do nothing. The update helper folds messages over a model and runs each returned effect
 * to completion before handling the next message. Continuing ends in a published day-of-event
 * navigation news, which the first test reads back.
 */
package com.galrotro.android.bulkeventselection

import arrow.core.Either
import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse.EventTicketGroups
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse.TicketGroup
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionEffects
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionPresentation
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionTrackerEffects
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.constraint.IdentifiedByNewsChannel
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.model.event.Event
import com.galrotro.news.core.failure.NewsPublishingFailureDomain
import com.galrotro.news.core.repository.NewsRepository
import com.galrotro.news.presentation.NewsEffectsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BulkEventSelectionPresentationTest {

    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val published = mutableListOf<IdentifiedByNewsChannel>()
    private val news = object : NewsRepository {
        override fun <News : IdentifiedByNewsChannel> observeNews(channelId: NewsChannelId): Flow<Either<com.galrotro.news.core.failure.NewsObservationFailureDomain, News>> = emptyFlow()
        // Records the news before returning a null failure, so published holds every item in the
        // order it was sent.
        override suspend fun <News : IdentifiedByNewsChannel> publishNews(news: News): NewsPublishingFailureDomain? = null.also { published += news }
    }
    private val response = BulkEventSelectionResponse(
        listOf(
            EventTicketGroups(
                Event(id = 5001, title = "Pelicans vs Suns"),
                listOf(TicketGroup(id = "7001", ticketIds = listOf("9001")), TicketGroup(id = "7004", isEligibleForResale = false)),
            ),
        ),
    )
    private val repository = object : BulkEventSelectionRepository {
        // Always answers with the fixed response, so these tests never take a load-failure path.
        override suspend fun getEvents() = Either.Right(response)
    }
    private val presentation = BulkEventSelectionPresentation(
        BulkEventSelectionEffects(repository, MainDispatcher(Dispatchers.Unconfined), object : Navigator {
            override fun navigate(destination: NavDestination) = Unit
        }, NewsEffectsProvider.Impl(news)),
        BulkEventSelectionTrackerEffects { },
        object : Logger {
            override fun d(tag: String, message: String) = Unit
            override fun i(tag: String, message: String) = Unit
            override fun w(tag: String, message: String) = Unit
            override fun e(tag: String, message: String, throwable: Throwable?) = Unit
        },
    )

    /**
     * update returns the next model paired with an effect. The effect is called with a send
     * callback that drops every message, so only the listed messages drive the model, and anything
     * an effect sends is not fed back.
     */
    private fun update(model: BulkEventSelectionModel, vararg messages: BulkEventSelectionMessage): BulkEventSelectionModel =
        messages.fold(model) { current, message ->
            val (next, effect) = presentation.update(message, current)
            runBlocking { effect { } }
            next
        }

    @Test
    fun `the picked eligible groups go to the bulk sale and an ineligible group cannot be picked`() {
        // Starting from Loading, EventsLoaded moves the model to Loaded. Toggling the ineligible
        // 7004 leaves the pick unchanged, and toggling 7001 picks it, so only 7001 remains.
        val loaded = update(
            BulkEventSelectionModel.Loading,
            BulkEventSelectionMessage.EventsLoaded(response),
            BulkEventSelectionMessage.UserToggledTicketGroup("7004"),
            BulkEventSelectionMessage.UserToggledTicketGroup("7001"),
        ) as BulkEventSelectionModel.Loaded
        assertEquals(setOf("7001"), loaded.selectedTicketGroupIds)

        // Continue publishes exactly one navigation news. Its bulk-sell screen carries the meta of
        // group 7001 in event 5001 with its single ticket 9001.
        update(loaded, BulkEventSelectionMessage.UserTappedContinue)
        assertEquals(
            listOf(DayOfEventNavigationNews(DayOfEventScreen.BulkSellFromBulkEventSelection(listOf(TicketGroupMeta("7001", 5001, listOf("9001")))))),
            published,
        )
    }

    @Test
    fun `toggling a picked group again unpicks it, and nothing picked does not continue`() {
        // Toggling 7001 twice picks it and then unpicks it, so continue meets an empty pick,
        // publishes nothing and leaves the set empty.
        val model = update(
            BulkEventSelectionModel.Loaded(response),
            BulkEventSelectionMessage.UserToggledTicketGroup("7001"),
            BulkEventSelectionMessage.UserToggledTicketGroup("7001"),
            BulkEventSelectionMessage.UserTappedContinue,
        ) as BulkEventSelectionModel.Loaded
        assertEquals(emptySet<String>(), model.selectedTicketGroupIds)
        assertEquals(emptyList<IdentifiedByNewsChannel>(), published)
    }
}
