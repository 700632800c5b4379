/*
 * Wraps the logic calls of the remove guests screen as effects that send its messages. One effect
 * follows the signed-in user, one follows the party, and one removes the chosen guests, publishes
 * news and reports the outcome. Party and removal messages are sent on the main dispatcher.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.android.auth.presentation.effect.AuthUserEffects
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.parties.core.logic.ObservePartyLogic
import com.galrotro.parties.core.logic.RemoveGuestLogic
import javax.inject.Inject
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect
import oolong.effect.batch

/** The party and user the remove guests screen follows, and the removal with its news. */
class PartiesRemoveGuestsEffects @Inject constructor(
    private val authUserEffects: AuthUserEffects,
    private val observeParty: ObservePartyLogic,
    private val navigator: Navigator,
    private val refreshEventTickets: RefreshEventTicketsLogic,
    private val mainDispatcher: MainDispatcher,
    private val removeGuest: RemoveGuestLogic,
    private val hostOperationNews: NewsEffectsProvider<PartiesOverviewHostOperationResultNews>,
    private val removeGuestsNews: NewsEffectsProvider<PartiesRemoveGuestsNews>,
) {

    /**
     * A null user gives UserChanged(null).
     */
    fun observeUser(): Effect<PartiesRemoveGuestsMessage> =
        authUserEffects.observeAuthUser { user -> PartiesRemoveGuestsMessage.UserChanged(user?.id?.toLong()) }

    /**
     * Keeps collecting for as long as the flow emits; each result is sent on the main dispatcher,
     * Left as PartyFailed and Right as PartyChanged.
     */
    fun observeParty(eventId: Long, partyId: Long): Effect<PartiesRemoveGuestsMessage> = effect { send ->
        observeParty.invoke(eventId, partyId).collect { result ->
            withContext(mainDispatcher) {
                send(
                    when (result) {
                        is Either.Left -> PartiesRemoveGuestsMessage.PartyFailed(result.a)
                        is Either.Right -> PartiesRemoveGuestsMessage.PartyChanged(result.b)
                    },
                )
            }
        }
    }

    /**
     * All chosen ids go to the logic in one call, so this effect sees one result for the whole
     * set.
     */
    fun removeGuests(eventId: Long, partyId: Long, userIds: List<Long>): Effect<PartiesRemoveGuestsMessage> = effect { send ->
        val result = removeGuest.invoke(partyId, userIds)
        // the overview and this list follow the event's tickets, as after cancel and leave
        if (result is Either.Right) refreshEventTickets.invoke(eventId)
        // Failure news carries no message, only the failed state.
        val news = when (result) {
            is Either.Left -> PartiesRemoveGuestsNews.Failed(null)
            is Either.Right -> PartiesRemoveGuestsNews.GuestsRemoved(partyId, userIds)
        }
        // News and Removed are batched and run in this effect's own scope with the same send, so
        // Removed reaches the program only after the removal call returned; it is true only for a
        // Right.
        batch(
            removeGuestsNews.publishNews<PartiesRemoveGuestsMessage>(news),
            effect { withContext(mainDispatcher) { it(PartiesRemoveGuestsMessage.Removed(result is Either.Right)) } },
        ).invoke(this, send)
    }
}
