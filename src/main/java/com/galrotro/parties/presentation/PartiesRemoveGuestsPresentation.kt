/*
 * Runs the remove guests screen as an update loop. Init observes the user and the party. Update
 * keeps the chosen ids in step with the current guests and starts one removal at a time. The view
 * maps guests to rows with their ticket counts. The removing flag blocks toggles, a second remove
 * and dismiss until Removed arrives.
 */
package com.galrotro.parties.presentation

import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.presentation.props.AsyncProps
import javax.inject.Inject
import oolong.Dispatch
import oolong.effect.batch
import oolong.effect.none

/**
 * The remove guests program: the host ticks guests of the party and removes them together; the
 * screen closes once they are removed and stays open, with the same choice, when removal fails.
 */
class PartiesRemoveGuestsPresentation @Inject constructor(
    private val effects: PartiesRemoveGuestsEffects,
    private val analytics: PartiesRemoveGuestsAnalytics,
) : OolongPresentation<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps> {

    /**
     * Both observations start together; the rows stay Loading until the party arrives.
     */
    override val init = init<PartiesRemoveGuestsModel, PartiesRemoveGuestsMessage> { model ->
        batch(effects.observeUser(), effects.observeParty(model.eventId, model.partyId))
    }

    override val update = update { msg, model ->
        when (msg) {
            is PartiesRemoveGuestsMessage.UserChanged -> model.copy(userId = msg.userId) to none()
            is PartiesRemoveGuestsMessage.PartyChanged -> {
                // Trims the selection against the new guest list; e.g. selected {5, 7} after guest
                // 7 left becomes {5}, so a later remove sends only ids still listed.
                val changed = model.copy(party = msg.party, failure = null)
                // A guest who left meanwhile can no longer be chosen.
                changed.copy(selected = changed.selected intersect changed.guests.map { it.id }.toSet()) to none()
            }
            is PartiesRemoveGuestsMessage.PartyFailed -> model.copy(failure = msg.failure) to none()
            is PartiesRemoveGuestsMessage.ToggleGuest ->
                if (model.removing || model.guests.none { it.id == msg.userId }) model to none()
                else model.copy(selected = if (msg.userId in model.selected) model.selected - msg.userId else model.selected + msg.userId) to none()
            // Ignored while a removal runs or nothing is chosen; the set is sent as a list, and
            // removing stays true until Removed.
            PartiesRemoveGuestsMessage.Remove ->
                if (model.removing || model.selected.isEmpty()) model to none()
                else model.copy(removing = true) to effects.removeGuests(model.eventId, model.partyId, model.selected.toList())
            is PartiesRemoveGuestsMessage.Removed ->
                if (msg.succeeded) model.copy(removing = false, selected = emptySet(), dismissed = true) to none()
                else model.copy(removing = false) to none()
            // Dismiss waits for the removal's answer; on success Removed already closes the screen
            // and clears the choice, on failure the choice is kept for another try.
            PartiesRemoveGuestsMessage.Dismiss -> if (model.removing) model to none() else model.copy(dismissed = true) to none()
        }
    }

    /**
     * A failure is checked before the party, so it wins even when an earlier party is held; loaded
     * rows count tickets by user id, so a guest holding two tickets shows 2.
     */
    override val view: (PartiesRemoveGuestsModel, Dispatch<PartiesRemoveGuestsMessage>) -> PartiesRemoveGuestsProps = { model, dispatch ->
        val party = model.party
        PartiesRemoveGuestsProps(
            guests = when {
                model.failure != null -> AsyncProps.Failure(model.failure)
                party == null -> AsyncProps.Loading
                else -> AsyncProps.Success(
                    model.guests.map { guest ->
                        PartiesRemoveGuestsProps.GuestProps(
                            user = guest,
                            ticketCount = party.party.tickets.count { it.user?.id == guest.id },
                            selected = guest.id in model.selected,
                            onToggle = { dispatch(PartiesRemoveGuestsMessage.ToggleGuest(guest.id)) },
                        )
                    },
                )
            },
            onRemove = { dispatch(PartiesRemoveGuestsMessage.Remove) }.takeIf { model.selected.isNotEmpty() && !model.removing },
            onDismiss = { dispatch(PartiesRemoveGuestsMessage.Dismiss) },
            dismissed = model.dismissed,
        )
    }
}
