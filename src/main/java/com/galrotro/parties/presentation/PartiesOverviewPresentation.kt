/*
 * Runs the party overview as an update loop: init starts both observations, update folds each
 * message into a new model and picks at most one effect, and view turns the model into props whose
 * callbacks dispatch messages back. Cancel and leave take two steps, a click that raises the
 * confirmation and a confirm that sets busy and starts the effect. Busy then blocks the other
 * actions until OperationDone closes the screen. The view nulls callbacks while busy and update
 * checks busy again, so a stale tap cannot start a second operation.
 */
package com.galrotro.parties.presentation

import com.galrotro.android.contract.CrashReporter
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic
import com.galrotro.parties.presentation.PartiesOverviewModel.Confirmation
import com.galrotro.parties.presentation.PartiesOverviewProps.ConfirmationProps
import com.galrotro.parties.presentation.PartiesOverviewProps.ManageableItemsProps
import com.galrotro.presentation.props.AsyncProps
import javax.inject.Inject
import oolong.Dispatch
import oolong.effect.batch
import oolong.effect.none

/**
 * The party overview program. It follows the signed-in user and the party; the host may invite
 * (share sheet), remove guests (its own screen) or cancel the party, a guest may leave it. Cancel
 * and leave ask for a confirmation first and close the overview once answered.
 */
class PartiesOverviewPresentation @Inject constructor(
    private val effects: PartiesOverviewEffects,
    private val derivePrioritizedPartyUsersList: DerivePrioritizedPartyUsersListLogic,
    private val shareParty: SharePartyEffectsProvider,
    private val crashReporter: CrashReporter,
    private val hostAnalytics: PartiesHostOverviewAnalytics,
    private val guestAnalytics: PartiesGuestOverviewAnalytics,
    private val cancelAnalytics: PartiesCancelAnalytics,
    private val leaveAnalytics: PartiesLeaveAnalytics,
) : OolongPresentation<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps> {

    /**
     * Both observations are batched so they start together; the items stay Loading until both
     * party and user are known, see manageableItems.
     */
    override val init = init<PartiesOverviewModel, PartiesOverviewMessage> { model ->
        batch(effects.observeUser(), effects.observeParty(model.eventId, model.partyId))
    }

    override val update = update { msg, model ->
        when (msg) {
            is PartiesOverviewMessage.UserChanged -> model.copy(userId = msg.userId) to none()
            is PartiesOverviewMessage.PartyChanged -> model.copy(party = msg.party, failure = null) to none()
            is PartiesOverviewMessage.PartyFailed -> {
                // The failure is reported, not thrown; the screen shows it through the failure
                // field, and a later PartyChanged clears it.
                crashReporter.failsafe(IllegalStateException("Party ${model.partyId} unavailable: ${msg.failure.failure}"))
                model.copy(failure = msg.failure) to none()
            }
            // whenIdle ignores the click while busy or before the party has loaded.
            PartiesOverviewMessage.ClickCancelParty -> model.whenIdle { copy(confirmation = Confirmation.CancelParty) }
            PartiesOverviewMessage.ClickLeaveParty -> model.whenIdle { copy(confirmation = Confirmation.LeaveParty) }
            // Showing the dialog changes nothing; confirmation stays set until it is dismissed or
            // confirmed.
            PartiesOverviewMessage.ConfirmationShown -> model to none()
            PartiesOverviewMessage.ConfirmationDismissed -> model.copy(confirmation = Confirmation.None) to none()
            // Checked again here because the confirm can arrive after an operation started; only
            // the host may cancel, and clearing confirmation hides the dialog while the effect
            // runs.
            PartiesOverviewMessage.ConfirmCancelParty ->
                if (model.busy || !model.isHost) model to none()
                else model.copy(busy = true, confirmation = Confirmation.None) to effects.cancelParty(model.eventId, model.partyId)
            // The party must be loaded, because isHost is false without it and an unloaded screen
            // would otherwise pass as a guest.
            PartiesOverviewMessage.ConfirmLeaveParty ->
                if (model.busy || model.party == null || model.isHost) model to none()
                else model.copy(busy = true, confirmation = Confirmation.None) to effects.leaveParty(model.eventId, model.partyId)
            // The share sheet's close comes back as Nothing, so sharing leaves the model as it is.
            PartiesOverviewMessage.ClickInvite -> {
                val party = model.party
                if (party == null || model.busy) model to none()
                else model to shareParty.shareParty(party.party, party.eventTitle, party.location) { PartiesOverviewMessage.Nothing }
            }
            // Managing tickets closes this overview instead of opening another screen from here.
            PartiesOverviewMessage.ClickManageTickets -> model.copy(dismissed = true) to none()
            // Removing guests opens its own screen through an effect and leaves this overview
            // open.
            PartiesOverviewMessage.ClickRemoveGuests ->
                if (model.busy) model to none() else model to effects.openRemoveGuests(model.eventId, model.partyId)
            is PartiesOverviewMessage.OperationDone -> model.copy(busy = false, dismissed = true) to none()
            PartiesOverviewMessage.Nothing -> model to none()
            // Dismiss is ignored while busy, so the screen stays until OperationDone, which clears
            // busy and closes whether or not the operation succeeded.
            PartiesOverviewMessage.Dismiss -> if (model.busy) model to none() else model.copy(dismissed = true) to none()
        }
    }

    /**
     * Built again for every model; each callback is built from that model, so takeUnless {
     * model.busy } reflects busy at render time.
     */
    override val view: (PartiesOverviewModel, Dispatch<PartiesOverviewMessage>) -> PartiesOverviewProps = { model, dispatch ->
        PartiesOverviewProps(
            manageableItems = model.manageableItems(dispatch),
            onDismissed = { dispatch(PartiesOverviewMessage.Dismiss) },
            confirmationProps = when (model.confirmation) {
                Confirmation.None -> ConfirmationProps.Hidden
                // onConfirm is null while busy, so the dialog cannot send a second confirm; show
                // and dismiss stay live.
                Confirmation.CancelParty -> ConfirmationProps.CancelParty(
                    onConfirm = { dispatch(PartiesOverviewMessage.ConfirmCancelParty) }.takeUnless { model.busy },
                    onShow = { dispatch(PartiesOverviewMessage.ConfirmationShown) },
                    onDismiss = { dispatch(PartiesOverviewMessage.ConfirmationDismissed) },
                )
                Confirmation.LeaveParty -> ConfirmationProps.LeaveParty(
                    onConfirm = { dispatch(PartiesOverviewMessage.ConfirmLeaveParty) }.takeUnless { model.busy },
                    onShow = { dispatch(PartiesOverviewMessage.ConfirmationShown) },
                    onDismiss = { dispatch(PartiesOverviewMessage.ConfirmationDismissed) },
                )
            },
            // While a cancel or leave runs, back stays on this screen until the answer comes.
            handleBackPress = model.busy,
            dismissed = model.dismissed,
        )
    }

    /**
     * Applies change only when idle and the party is loaded, otherwise keeps the model; no effect
     * either way.
     */
    private fun PartiesOverviewModel.whenIdle(change: PartiesOverviewModel.() -> PartiesOverviewModel) =
        (if (busy || party == null) this else change()) to none<PartiesOverviewMessage>()

    /**
     * A failure takes precedence over a held party, and the list waits for both party and user
     * before it is derived.
     */
    private fun PartiesOverviewModel.manageableItems(
        dispatch: Dispatch<PartiesOverviewMessage>,
    ): AsyncProps<ManageableItemsProps, com.galrotro.domain.common.failure.FailureDomain<com.galrotro.parties.core.failure.PartyObservationFailure>> {
        failure?.let { return AsyncProps.Failure(it) }
        val event = party ?: return AsyncProps.Loading
        val user = userId ?: return AsyncProps.Loading
        val users = derivePrioritizedPartyUsersList(event.party, user)
        return AsyncProps.Success(
            if (isHost) {
                // Only tickets claimed by someone other than the host count; e.g. a host ticket
                // plus one unclaimed seat gives false, which hides remove guests.
                val hasGuests = event.party.tickets.any { it.user != null && it.user.id != event.party.host.id }
                // Cancel stays clickable while busy, but ClickCancelParty goes through whenIdle,
                // which ignores it then.
                ManageableItemsProps.HostProps(
                    userId = user,
                    partyUsers = users,
                    partyTickets = event.party.tickets,
                    host = event.party.host,
                    onClickCancelParty = { dispatch(PartiesOverviewMessage.ClickCancelParty) },
                    onClickInvite = { dispatch(PartiesOverviewMessage.ClickInvite) }.takeUnless { busy },
                    onClickManageTickets = { dispatch(PartiesOverviewMessage.ClickManageTickets) }.takeUnless { busy },
                    onClickRemoveGuests = { dispatch(PartiesOverviewMessage.ClickRemoveGuests) }.takeIf { hasGuests && !busy },
                )
            } else {
                ManageableItemsProps.GuestProps(
                    userId = user,
                    partyUsers = users,
                    partyTickets = event.party.tickets,
                    host = event.party.host,
                    onClickLeaveParty = { dispatch(PartiesOverviewMessage.ClickLeaveParty) }.takeUnless { busy },
                )
            },
        )
    }
}
