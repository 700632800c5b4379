/*
 * Holds what the party overview program keeps between messages and the messages that change it:
 * the ids it was opened for, the latest user and party or the failure observing it, the open
 * confirmation, and the busy and dismissed flags. Update replaces the model with a copy on every
 * message, and the view chooses host or guest controls from isHost.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure

/** State of a party's overview, for its host or a guest. */
data class PartiesOverviewModel(
    val eventId: Long,
    val partyId: Long,
    val userId: Long? = null,
    val party: PartiesEvent? = null,
    val failure: FailureDomain<PartyObservationFailure>? = null,
    val confirmation: Confirmation = Confirmation.None,
    val busy: Boolean = false,
    val dismissed: Boolean = false,
) {
    /**
     * None means no dialog is up; the other two name which action waits for a yes.
     */
    enum class Confirmation { None, LeaveParty, CancelParty }

    /**
     * False until both the party and a user id are known, so the guest view is the fallback; e.g.
     * host id 7 with userId 7 is host, with userId null it is not.
     */
    val isHost: Boolean get() = party != null && party.party.host.id == userId
}

/** What happens on a party's overview. */
sealed class PartiesOverviewMessage {
    data class UserChanged(val userId: Long?) : PartiesOverviewMessage()

    data class PartyChanged(val party: PartiesEvent) : PartiesOverviewMessage()

    data class PartyFailed(val failure: FailureDomain<PartyObservationFailure>) : PartiesOverviewMessage()

    data object ClickCancelParty : PartiesOverviewMessage()

    data object ClickLeaveParty : PartiesOverviewMessage()

    data object ConfirmationShown : PartiesOverviewMessage()

    data object ConfirmationDismissed : PartiesOverviewMessage()

    data object ConfirmCancelParty : PartiesOverviewMessage()

    data object ConfirmLeaveParty : PartiesOverviewMessage()

    data object ClickInvite : PartiesOverviewMessage()

    data object ClickManageTickets : PartiesOverviewMessage()

    data object ClickRemoveGuests : PartiesOverviewMessage()

    /** A cancel or leave answered: the overview closes whether it succeeded or not (the toast tells). */
    data class OperationDone(val succeeded: Boolean) : PartiesOverviewMessage()

    data object Nothing : PartiesOverviewMessage()

    data object Dismiss : PartiesOverviewMessage()
}
