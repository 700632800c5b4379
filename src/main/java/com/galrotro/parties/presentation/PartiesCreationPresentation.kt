/*
 * Oolong wiring: init starts the ticket load, update maps each message and model to a new model
 * plus an effect, and view turns the model into props whose callbacks dispatch messages back. The
 * submitting flag, set on Submit and cleared by Created or CreationFailed, keeps a second creation
 * from starting while one runs.
 */
package com.galrotro.parties.presentation

import com.galrotro.android.contract.CrashReporter
import com.galrotro.oolong.core.OolongPresentation
import javax.inject.Inject
import oolong.Dispatch
import oolong.effect.batch
import oolong.effect.none

/**
 * The party creation program: loads the event's tickets, keeps the host's choice of how many to
 * keep, creates the party on "Invite guests", tells the tickets screen and opens the invite's
 * share sheet; the screen closes once the sheet does.
 */
class PartiesCreationPresentation @Inject constructor(
    private val effects: PartiesCreationEffects,
    private val shareParty: SharePartyEffectsProvider,
    private val crashReporter: CrashReporter,
    private val analytics: PartiesCreationAnalytics,
) : OolongPresentation<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps> {

    /**
     * Controls start disabled because the model's loading defaults to true, and only TicketsLoaded
     * clears it.
     */
    override val init = init<PartiesCreationModel, PartiesCreationMessage> { model -> effects.loadTickets(model.eventId) }

    override val update = update { msg, model ->
        when (msg) {
            is PartiesCreationMessage.TicketsLoaded -> {
                val loaded = model.copy(ticketIds = msg.ticketIds, eventTitle = msg.eventTitle, location = msg.location, loading = false)
                // With one ticket maxReservedForHost is 0, with none it is -1, both below 1, so
                // the screen closes and publishes Failed with a null message.
                if (loaded.maxReservedForHost < PartiesCreationModel.MIN_RESERVED_FOR_HOST) {
                    // One ticket or none: nothing can be reserved for guests.
                    loaded.copy(dismissed = true) to effects.publishFailure(null)
                } else {
                    // Clamps the stored amount to the new maximum and refreshes the text: with 3
                    // tickets and a restored amount of 4, both become 2.
                    loaded.withInput(loaded.reservedForHost.coerceAtMost(loaded.maxReservedForHost).toString()) to none()
                }
            }
            is PartiesCreationMessage.TicketsUnavailable -> model.copy(dismissed = true) to effects.publishFailure(msg.message)
            is PartiesCreationMessage.InputChanged -> model.withInput(msg.text) to none()
            // Stepping clamps to the bounds and goes through withInput, so the text shows the new
            // amount and any earlier typed error is cleared.
            PartiesCreationMessage.Increase -> model.increased() to none()
            PartiesCreationMessage.Decrease -> model.decreased() to none()
            // Ignoring a Submit while loading, submitting or invalid also keeps ticketChoices from
            // throwing.
            PartiesCreationMessage.Submit ->
                if (model.loading || model.submitting || model.inputError != null) {
                    model to none()
                } else {
                    model.copy(submitting = true) to effects.createParty(model.ticketChoices())
                }
            is PartiesCreationMessage.Created -> model.copy(submitting = false) to batch(
                effects.publishCreated(model.eventId, msg.party.id),
                effects.refreshEventTickets(model.eventId),
                shareParty.shareParty(msg.party, model.eventTitle, model.location) { PartiesCreationMessage.Dismiss },
            )
            is PartiesCreationMessage.CreationFailed -> {
                // The failure goes to the crash reporter as an exception that is not thrown;
                // clearing submitting lets the host submit again.
                crashReporter.failsafe(IllegalStateException("Party creation failed: ${msg.message}"))
                model.copy(submitting = false) to effects.publishFailure(msg.message)
            }
            PartiesCreationMessage.Dismiss -> model.copy(dismissed = true) to none()
        }
    }

    /**
     * Actions are null when unusable: with 4 tickets, amount 3 disables increase and amount 1
     * disables decrease, and increase, decrease and invite are all null while loading or
     * submitting.
     */
    override val view: (PartiesCreationModel, Dispatch<PartiesCreationMessage>) -> PartiesCreationProps = { model, dispatch ->
        val editable = !model.loading && !model.submitting
        PartiesCreationProps(
            loading = model.loading,
            input = model.input,
            reservedForHost = model.reservedForHost,
            ticketsForGuests = model.ticketsForGuests,
            inputError = model.inputError,
            dismissed = model.dismissed,
            onInputChanged = { dispatch(PartiesCreationMessage.InputChanged(it)) },
            onIncrease = { dispatch(PartiesCreationMessage.Increase) }.takeIf { editable && model.reservedForHost < model.maxReservedForHost },
            onDecrease = { dispatch(PartiesCreationMessage.Decrease) }.takeIf {
                editable && model.reservedForHost > PartiesCreationModel.MIN_RESERVED_FOR_HOST
            },
            onInviteGuests = { dispatch(PartiesCreationMessage.Submit) }.takeIf { editable && model.inputError == null },
            onDismiss = { dispatch(PartiesCreationMessage.Dismiss) },
        )
    }
}
