/*
 * Coroutine effects for the party creation screen: each runs a piece of domain logic and sends one
 * message back after switching to the main dispatcher. Loading combines the signed-in user with
 * the first emission of the event's tickets to work out which tickets may go into a new party.
 * Creation forwards the chosen tickets and reports success or failure. Refresh and the two publish
 * effects send no screen message.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.parties.core.logic.CreatePartyLogic
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

/** What the party creation screen asks of the outside: tickets, creation and the result news. */
class PartiesCreationEffects @Inject constructor(
    private val createParty: CreatePartyLogic,
    private val observeEventTickets: ObserveEventTicketsLogic,
    private val refreshEventTickets: RefreshEventTicketsLogic,
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
    private val observeAuthUser: ObserveAuthUserLogic,
    private val newsEffects: NewsEffectsProvider<PartiesCreationResultNews>,
) {

    /** The event's tickets the host can put into a party (its own, none of them in a party yet). */
    fun loadTickets(eventId: Long): Effect<PartiesCreationMessage> = effect { send ->
        val userId = observeAuthUser().first()?.id?.toLong()
        // Takes only the first emission, so later ticket updates do not reach the screen through
        // this effect.
        val tickets = observeEventTickets(eventId).first()
        // The lookups run in the effect's own context; only the send happens on the main
        // dispatcher.
        withContext(mainDispatcher) {
            send(
                when (tickets) {
                    is Either.Left -> PartiesCreationMessage.TicketsUnavailable(null)
                    is Either.Right -> tickets.b.let { response ->
                        val partyTicketIds = response.party?.tickets.orEmpty().map { it.ticketId }
                        // Suppose the existing party holds ticket a and the groups are G1{a,b} and
                        // G2{c}. If the user hosts that party, both groups pass and only a is
                        // dropped, giving b and c. Otherwise G1 is dropped whole, giving c. With
                        // no party, nothing is filtered out.
                        PartiesCreationMessage.TicketsLoaded(
                            // a group holding tickets of another host's party is that host's
                            ticketIds = response.ticketGroups?.data.orEmpty()
                                .filter { group -> response.party?.host?.id == userId || group.tickets.none { it.id in partyTicketIds } }
                                .flatMap { group -> group.tickets.map { it.id } }
                                .filterNot { it in partyTicketIds },
                            eventTitle = response.displayInfo?.title?.primary.orEmpty(),
                            location = response.venue?.name,
                        )
                    }
                },
            )
        }
    }

    fun createParty(tickets: List<Pair<String, Boolean>>): Effect<PartiesCreationMessage> = effect { send ->
        val result = createParty.invoke(tickets)
        // A Left from the logic becomes CreationFailed with no message text; a Right carries the
        // logic's result into Created.
        withContext(mainDispatcher) {
            send(
                when (result) {
                    is Either.Left -> PartiesCreationMessage.CreationFailed(null)
                    is Either.Right -> PartiesCreationMessage.Created(result.b)
                },
            )
        }
    }

    /**
     * Runs the refresh and sends nothing, so its success or failure is not reported to the screen.
     */
    fun refreshEventTickets(eventId: Long): Effect<PartiesCreationMessage> = effect { refreshEventTickets.invoke(eventId) }

    /**
     * Both publish effects go through newsEffects instead of sending a screen message.
     */
    fun publishCreated(eventId: Long, partyId: Long): Effect<PartiesCreationMessage> =
        newsEffects.publishNews(PartiesCreationResultNews.Created(eventId, partyId))

    fun publishFailure(message: String?): Effect<PartiesCreationMessage> =
        newsEffects.publishNews(PartiesCreationResultNews.Failed(message))
}
