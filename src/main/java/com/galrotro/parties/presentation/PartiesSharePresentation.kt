/*
 * Drives the invisible share screen through a single pass. Init looks up the party. A found party
 * opens the share sheet, and the sheet's close dismisses the screen. A missing party sets an error
 * that the view shows as a toast, and ErrorShown then dismisses the screen.
 */
package com.galrotro.parties.presentation

import com.galrotro.android.contract.Logger
import com.galrotro.oolong.core.OolongPresentation
import javax.inject.Inject
import oolong.Dispatch
import oolong.effect.none

/**
 * The share program: finds the party among the event's tickets and opens its invite in the share
 * sheet; when the party is not there, it shows an error toast. Either way the screen then closes.
 */
class PartiesSharePresentation @Inject constructor(
    private val effects: PartiesShareEffects,
    private val shareParty: SharePartyEffectsProvider,
    private val logger: Logger,
) : OolongPresentation<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps> {

    /**
     * The lookup starts as soon as the program does; no user action is needed.
     */
    override val init = init<PartiesShareModel, PartiesShareMessage> { model -> effects.findParty(model.eventId, model.partyId) }

    override val update = update { msg, model ->
        when (msg) {
            is PartiesShareMessage.PartyFound -> model.copy(sharing = true) to
                shareParty.shareParty(msg.party, msg.eventTitle, msg.location) { PartiesShareMessage.ShareClosed }
            is PartiesShareMessage.PartyUnavailable -> {
                // Only logged as a warning; nothing goes to crash reporting.
                logger.w(TAG, "Party ${model.partyId} of event ${model.eventId} cannot be shared: ${msg.message}")
                // A null message becomes an empty string, so errorMessage is set even when the
                // lookup gave no text.
                model.copy(errorMessage = msg.message.orEmpty()) to none()
            }
            PartiesShareMessage.ShareClosed -> model.copy(sharing = false, dismissed = true) to none()
            // Clears the error together with closing, so the props no longer carry the toast.
            PartiesShareMessage.ErrorShown -> model.copy(errorMessage = null, dismissed = true) to none()
        }
    }

    override val view: (PartiesShareModel, Dispatch<PartiesShareMessage>) -> PartiesShareErrorToastProps = { model, dispatch ->
        PartiesShareErrorToastProps(
            errorMessage = model.errorMessage,
            dismissed = model.dismissed,
            onErrorShown = { dispatch(PartiesShareMessage.ErrorShown) },
        )
    }

    private companion object {
        const val TAG = "PartiesShare"
    }
}
