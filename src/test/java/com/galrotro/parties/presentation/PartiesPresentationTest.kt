/*
 * Tests the update and view functions of three presentations (remove guests, share and party
 * creation) by feeding messages one at a time and checking the returned model and props. Effects
 * returned by update are discarded; only the last test runs an effect, calling loadTickets
 * directly. Collaborators a rule does not need come from unused(), which throws on any call, so a
 * message handler that reached one would fail the test at once. The shared party has host user 1,
 * guest user 2 with tickets b and c, and an unclaimed ticket d.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.android.auth.presentation.effect.AuthUserEffects
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.logic.ObservePartyLogic
import com.galrotro.parties.core.logic.RemoveGuestLogic
import com.galrotro.presentation.props.AsyncProps
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import oolong.Effect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the party creation and remove guests programs, message by message. */
class PartiesPresentationTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every method throws
     * UnsupportedOperationException carrying the method's name; T must be an interface, since
     * Proxy implements only interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Publishing returns an effect that does nothing and dispatches no message.
     */
    private val noNews = object : NewsEffectsProvider<PartiesRemoveGuestsNews> {
        override fun <Message> publishNews(
            news: PartiesRemoveGuestsNews,
            resultTransformer: (com.galrotro.news.core.failure.NewsPublishingFailureDomain?) -> Message?,
        ): Effect<Message> = { }
    }

    private val noHostNews = object : NewsEffectsProvider<PartiesOverviewHostOperationResultNews> {
        override fun <Message> publishNews(
            news: PartiesOverviewHostOperationResultNews,
            resultTransformer: (com.galrotro.news.core.failure.NewsPublishingFailureDomain?) -> Message?,
        ): Effect<Message> = { }
    }

    /**
     * Never reports a user, so no auth message reaches update.
     */
    private val authUserEffects = object : AuthUserEffects {
        override fun <Msg> observeAuthUser(toMessage: (AuthUser?) -> Msg): Effect<Msg> = { }
    }

    private fun user(id: Long) = PartyUserResponse(id = id, firstName = "User$id")

    /**
     * Party 3 of event 7: ticket a is the host's, b and c belong to user 2, and d has no user; the
     * remove guests test treats user 2 as the only guest.
     */
    private val party = PartiesEvent(
        eventId = 7,
        party = PartyResponse(
            id = 3,
            eventId = 7,
            shareUrl = "https://example.com/p/3",
            linkUuid = PartyLinkUuid("uuid"),
            host = user(1),
            tickets = listOf(
                PartyClaimResponse(ticketId = "a", user = user(1)),
                PartyClaimResponse(ticketId = "b", user = user(2)),
                PartyClaimResponse(ticketId = "c", user = user(2)),
                PartyClaimResponse(ticketId = "d", user = null),
            ),
        ),
        eventTitle = "Game",
        location = null,
    )

    /**
     * Only authUserEffects, the two news providers and the dispatcher do anything; every other
     * dependency throws if it is called.
     */
    private fun removeGuests() = PartiesRemoveGuestsPresentation(
        effects = PartiesRemoveGuestsEffects(
            authUserEffects = authUserEffects,
            observeParty = unused<ObservePartyLogic>(),
            navigator = unused<Navigator>(),
            refreshEventTickets = unused<RefreshEventTicketsLogic>(),
            mainDispatcher = MainDispatcher(Dispatchers.Unconfined),
            removeGuest = unused<RemoveGuestLogic>(),
            hostOperationNews = noHostNews,
            removeGuestsNews = noNews,
        ),
        analytics = PartiesRemoveGuestsAnalytics(unused<ActionTracker>()),
    )

    @Test
    fun `only guests of the party can be chosen, and removal needs a choice`() {
        val presentation = removeGuests()
        var model = PartiesRemoveGuestsModel(eventId = 7, partyId = 3)
        // Keeps the new model from update's pair and drops the effect.
        fun send(message: PartiesRemoveGuestsMessage) {
            model = presentation.update(message, model).first
        }

        send(PartiesRemoveGuestsMessage.PartyChanged(party))
        // With nothing selected, the view offers no remove action.
        assertNull(presentation.view(model) { }.onRemove)
        send(PartiesRemoveGuestsMessage.ToggleGuest(1)) // the host
        send(PartiesRemoveGuestsMessage.ToggleGuest(9)) // nobody of the party
        // Toggling the host (1) or an id outside the party (9) leaves the selection empty.
        assertEquals(emptySet<Long>(), model.selected)

        send(PartiesRemoveGuestsMessage.ToggleGuest(2))
        // User 2 is listed once, with a ticket count of 2 for b and c; neither the host nor the
        // unclaimed d appears.
        val guests = (presentation.view(model) { }.guests as AsyncProps.Success).data
        assertEquals(listOf(2L), guests.map { it.user.id })
        assertEquals(2, guests.single().ticketCount)
        assertTrue(guests.single().selected)

        send(PartiesRemoveGuestsMessage.Remove)
        // While removal is in progress the remove action disappears, so it cannot be sent a second
        // time.
        assertTrue(model.removing)
        assertNull(presentation.view(model) { }.onRemove)

        // A failed removal keeps the screen open and the selection intact; only a successful one
        // dismisses the screen.
        send(PartiesRemoveGuestsMessage.Removed(succeeded = false))
        assertFalse(model.dismissed)
        assertEquals(setOf(2L), model.selected)
        send(PartiesRemoveGuestsMessage.Removed(succeeded = true))
        assertTrue(model.dismissed)
    }

    @Test
    fun `a share without the party shows the error once, then closes`() {
        val presentation = PartiesSharePresentation(
            effects = PartiesShareEffects(unused(), unused(), MainDispatcher(Dispatchers.Unconfined)),
            shareParty = unused(),
            logger = object : Logger {
                override fun d(tag: String, message: String) = Unit
                override fun i(tag: String, message: String) = Unit
                override fun w(tag: String, message: String) = Unit
                override fun e(tag: String, message: String, throwable: Throwable?) = Unit
            },
        )
        var model = PartiesShareModel(eventId = 7, partyId = 3)
        // A missing party with a null cause still sets an error message, which the view shows as
        // the empty string.
        model = presentation.update(PartiesShareMessage.PartyUnavailable(null), model).first
        // The dispatch lambda feeds each message back through update, so onErrorShown below
        // changes model.
        val props = presentation.view(model) { model = presentation.update(it, model).first }
        assertEquals("", props.errorMessage)
        // Acknowledging the error both clears it and dismisses the screen, so the error is shown
        // only once.
        props.onErrorShown()
        assertNull(model.errorMessage)
        assertTrue(model.dismissed)
    }

    @Test
    fun `the creation keeps at least one ticket for the host and one for guests`() {
        val presentation = PartiesCreationPresentation(
            effects = PartiesCreationEffects(unused(), unused(), unused(), unused(), MainDispatcher(Dispatchers.Unconfined), unused(), unused()),
            shareParty = unused(),
            crashReporter = unused<CrashReporter>(),
            analytics = PartiesCreationAnalytics(unused()),
        )
        var model = PartiesCreationModel(eventId = 7)
        // Loading three tickets reserves one for the host, and decreasing is unavailable because
        // it would leave the host none.
        model = presentation.update(PartiesCreationMessage.TicketsLoaded(listOf("a", "b", "c"), "Game", null), model).first
        assertEquals(1, model.reservedForHost)
        assertNull(presentation.view(model) { }.onDecrease)

        // With three tickets, two for the host is the most allowed, since one must stay for
        // guests, so increasing is now unavailable.
        model = presentation.update(PartiesCreationMessage.Increase, model).first
        assertEquals(2, model.reservedForHost)
        assertNull(presentation.view(model) { }.onIncrease)

        // Input 5 exceeds what three tickets allow and is flagged TooHigh; invite is withheld and
        // Submit is ignored, so submitting stays false.
        model = presentation.update(PartiesCreationMessage.InputChanged("5"), model).first
        assertEquals(PartiesCreationModel.InputError.TooHigh, model.inputError)
        assertNull(presentation.view(model) { }.onInviteGuests)
        model = presentation.update(PartiesCreationMessage.Submit, model).first
        assertFalse(model.submitting)

        // Input 2 is accepted and Submit starts. The choices pair each ticket id with a flag: true
        // for a and b, false for c.
        model = presentation.update(PartiesCreationMessage.InputChanged("2"), model).first
        model = presentation.update(PartiesCreationMessage.Submit, model).first
        assertTrue(model.submitting)
        assertEquals(listOf("a" to true, "b" to true, "c" to false), model.ticketChoices())
    }

    @Test
    fun `the creation offers only the user's own tickets in no party`() {
        // Runs loadTickets for event 7 as user userId against a response whose groups are the
        // given id lists, named g0, g1 and so on, and returns the ids it loads. The effect must
        // dispatch exactly one message, a TicketsLoaded. Ids a to d are the party's tickets, so
        // none of them is expected among the results.
        fun offered(userId: Int, vararg groups: List<String>): List<String> {
            val response = EventTicketsResponse(
                eventId = "7",
                ticketGroups = EventTicketGroups(
                    data = groups.mapIndexed { i, ids -> EventTicketGroup(id = "g$i", tickets = ids.map { EventTicket(id = it) }) },
                    displayMode = null,
                    header = "",
                ),
                party = party.party,
            )
            val effects = PartiesCreationEffects(
                unused(),
                object : ObserveEventTicketsLogic {
                    // Emits the response once, as a Right.
                    override fun invoke(eventId: Long) = flowOf(Either.Right(response))
                },
                unused(), unused(), MainDispatcher(Dispatchers.Unconfined),
                object : ObserveAuthUserLogic {
                    override suspend fun invoke() = flowOf(AuthUser(id = userId))
                },
                unused(),
            )
            val sent = mutableListOf<PartiesCreationMessage>()
            // Invokes the effect directly in this blocking scope and collects every message it
            // dispatches.
            runBlocking { effects.loadTickets(7)(this) { sent += it } }
            return (sent.single() as PartiesCreationMessage.TicketsLoaded).ticketIds
        }
        // the host's group holds party tickets a and b
        assertEquals(listOf("e", "f"), offered(1, listOf("a", "e", "b", "f")))
        // a guest's view: the group with party ticket b is the host's
        assertEquals(listOf("g", "h"), offered(2, listOf("b", "x"), listOf("g", "h")))
    }
}
