/*
 * Effects of the wallet sheet's program: one streams the event's tickets as messages, the other
 * resolves a ticket's wallet link and opens it. Both switch to the main dispatcher before they
 * navigate or send, so the runtime gets every message on that dispatcher.
 */
package com.galrotro.wallet.presentation

import arrow.core.Either
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.wallet.core.logic.UnwrapUriToWalletLinkLogic
import javax.inject.Inject
import kotlinx.coroutines.withContext
import oolong.Effect
import oolong.effect

/** The event's tickets as they change, and the wallet link of a ticket, opened in a custom tab. */
class WalletManagerEffects @Inject constructor(
    private val unwrapUriToWalletLink: UnwrapUriToWalletLinkLogic,
    private val observeEventTickets: ObserveEventTicketsLogic,
    private val navigator: Navigator,
    private val mainDispatcher: MainDispatcher,
    private val mapper: WalletManagerMapper,
) {

    /**
     * Runs as long as the flow and the effect scope last, and sends one message per emission. A
     * Left becomes TicketsUnavailable, and a Right becomes TicketsChanged with only the tickets
     * the mapper keeps.
     */
    fun observeTickets(eventId: Long): Effect<WalletManagerMessage> = effect { send ->
        observeEventTickets(eventId).collect { result ->
            withContext(mainDispatcher) {
                send(
                    when (result) {
                        is Either.Left -> WalletManagerMessage.TicketsUnavailable
                        is Either.Right -> WalletManagerMessage.TicketsChanged(mapper.walletTickets(result.b))
                    },
                )
            }
        }
    }

    /**
     * On a Right the link opens in a custom tab before Added(true) is sent. On a Left nothing
     * opens and Added(false) is sent. Either way update then clears adding.
     */
    fun addToWallet(uri: String): Effect<WalletManagerMessage> = effect { send ->
        val link = unwrapUriToWalletLink(uri)
        withContext(mainDispatcher) {
            if (link is Either.Right) navigator.navigate(CustomTabNavDestination(link.b))
            send(WalletManagerMessage.Added(link is Either.Right))
        }
    }
}
