/*
 * Effects for the party overview: observers feed user and party changes into the program, and
 * cancel and leave run the call, publish the outcome news, refresh the event's tickets on success
 * and only then report OperationDone on the main dispatcher.
 */
package com.galrotro.parties.presentation

import arrow.core.Either
import com.galrotro.android.auth.presentation.effect.AuthUserEffects
import com.galrotro.contract.navigation.Navigator
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic
import com.galrotro.news.presentation.NewsEffectsProvider
import com.galrotro.parties.core.logic.CancelPartyLogic
import com.galrotro.parties.core.logic.LeavePartyLogic
import com.galrotro.parties.core.logic.ObservePartyLogic
import javax.inject.Inject
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

/** The party and user the overview follows; cancel and leave with the news that tell the tickets screen. */
class PartiesOverviewEffects @Inject constructor(
    private val authUserEffects: AuthUserEffects,
    private val observeParty: ObservePartyLogic,
    private val navigator: Navigator,
    private val refreshEventTickets: RefreshEventTicketsLogic,
    private val mainDispatcher: MainDispatcher,
    private val leaveParty: LeavePartyLogic,
    private val cancelParty: CancelPartyLogic,
    private val overviewNews: NewsEffectsProvider<PartiesOverviewNews>,
    private val hostOperationNews: NewsEffectsProvider<PartiesOverviewHostOperationResultNews>,
    private val guestOperationNews: NewsEffectsProvider<PartiesOverviewGuestOperationResultNews>,
    private val subNavigationNews: NewsEffectsProvider<PartiesOverviewSubNavigationNews>,
) {

    /**
     * A null user or a null id gives UserChanged(null).
     */
    fun observeUser(): Effect<PartiesOverviewMessage> =
        authUserEffects.observeAuthUser { user -> PartiesOverviewMessage.UserChanged(user?.id?.toLong()) }

    /**
     * Collects for as long as the effect runs, one message per emission; a Left does not stop
     * collection but becomes PartyFailed with its error.
     */
    fun observeParty(eventId: Long, partyId: Long): Effect<PartiesOverviewMessage> = effect { send ->
        observeParty.invoke(eventId, partyId).collect { result ->
            withContext(mainDispatcher) {
                send(
                    when (result) {
                        is Either.Left -> PartiesOverviewMessage.PartyFailed(result.a)
                        is Either.Right -> PartiesOverviewMessage.PartyChanged(result.b)
                    },
                )
            }
        }
    }

    fun cancelParty(eventId: Long, partyId: Long): Effect<PartiesOverviewMessage> = effect { send ->
        val result = cancelParty.invoke(partyId)
        // The Left's error is dropped, so Failed always carries null here.
        val news = when (result) {
            is Either.Left -> PartiesOverviewHostOperationResultNews.Failed(null)
            is Either.Right -> PartiesOverviewHostOperationResultNews.PartyCancelled(eventId)
        }
        // The news effect is awaited in this coroutine with the same send, so publishing finishes
        // before the refresh starts.
        hostOperationNews.publishNews<PartiesOverviewMessage>(news).invoke(this, send)
        // The refresh runs only after a successful cancel and before OperationDone, so the program
        // learns of completion last.
        if (result is Either.Right) refreshEventTickets.invoke(eventId)
        withContext(mainDispatcher) { send(PartiesOverviewMessage.OperationDone(result is Either.Right)) }
    }

    /**
     * Same order as cancelParty, with the guest news channel instead of the host one.
     */
    fun leaveParty(eventId: Long, partyId: Long): Effect<PartiesOverviewMessage> = effect { send ->
        val result = leaveParty.invoke(partyId)
        val news = when (result) {
            is Either.Left -> PartiesOverviewGuestOperationResultNews.Failed(null)
            is Either.Right -> PartiesOverviewGuestOperationResultNews.LeftParty(eventId)
        }
        guestOperationNews.publishNews<PartiesOverviewMessage>(news).invoke(this, send)
        if (result is Either.Right) refreshEventTickets.invoke(eventId)
        withContext(mainDispatcher) { send(PartiesOverviewMessage.OperationDone(result is Either.Right)) }
    }

    /**
     * Publishes the request on the sub-navigation news channel; the navigator is not used here.
     */
    fun openRemoveGuests(eventId: Long, partyId: Long): Effect<PartiesOverviewMessage> =
        subNavigationNews.publishNews(PartiesOverviewSubNavigationNews.RemoveGuests(eventId, partyId))
}
