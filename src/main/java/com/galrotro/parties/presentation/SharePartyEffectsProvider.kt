/*
 * Puts sharing behind an interface, so presentations depend on it and not on the activity result
 * machinery. Impl launches the share contract with the party's share URL, the event title and the
 * location. It turns the sheet's close into the caller's message.
 */
package com.galrotro.parties.presentation

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.parties.view.SharePartyActivityResultContract
import kotlinx.coroutines.CoroutineScope

/** Effects that open the system share sheet with a party's invite. */
interface SharePartyEffectsProvider {

    /** Shares the invite of [party] for the event [eventTitle] (at [location], when known); [onClosed] once the sheet closes. */
    fun <Message> shareParty(
        party: PartyResponse,
        eventTitle: String,
        location: String?,
        onClosed: () -> Message,
    ): suspend CoroutineScope.((Message) -> Unit) -> Any?

    class Impl(
        factory: ActivityResultEffectFactory,
        contract: SharePartyActivityResultContract,
    ) : SharePartyEffectsProvider {

        // Registered once when Impl is built, under one fixed key, and reused for every share.
        private val launcher = factory.register(KEY, contract)

        // The contract's result is not read; onClosed's message is sent however the sheet closed.
        override fun <Message> shareParty(
            party: PartyResponse,
            eventTitle: String,
            location: String?,
            onClosed: () -> Message,
        ): suspend CoroutineScope.((Message) -> Unit) -> Any? =
            launcher.launch(SharePartyActivityResultContract.Input(party.shareUrl, eventTitle, location)) { onClosed() }

        private companion object {
            const val KEY = "parties_share_party"
        }
    }
}
