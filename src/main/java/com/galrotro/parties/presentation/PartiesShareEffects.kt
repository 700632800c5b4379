/*
 * Turns an event's tickets into the single message that tells the share program whether the party
 * can be shared.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

/** Finds the party to share among the event's tickets. */
class PartiesShareEffects @Inject constructor(
    private val observeEventTickets: ObserveEventTicketsLogic,
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
) {

    fun findParty(eventId: Long, partyId: Long): Effect<PartiesShareMessage> = effect { send ->
        val tickets = observeEventTickets(eventId).first()
        withContext(mainDispatcher) {
            // PartyFound needs the tickets' party to have the requested id; a Left, a missing
            // party or another id gives PartyUnavailable(null), and a missing title becomes an
            // empty string.
            send(
                when (tickets) {
                    is Either.Left -> PartiesShareMessage.PartyUnavailable(null)
                    is Either.Right -> tickets.b.party?.takeIf { it.id == partyId }
                        ?.let { party ->
                            PartiesShareMessage.PartyFound(party, tickets.b.displayInfo?.title?.primary.orEmpty(), tickets.b.venue?.name)
                        }
                        ?: PartiesShareMessage.PartyUnavailable(null)
                },
            )
        }
    }
}
