/*
 * Drives the screen before sending. On creation it loads the user's tickets for the event in Args,
 * and its State records which ticket group is picked and which of that group's tickets are chosen.
 * Toggles edit the selection, and onContinue resolves it against the loaded groups and hands the
 * chosen tickets to TransfersNavigator. The companion builds the view model from the host's
 * TransferInitiationHost.
 */
package com.galrotro.android.transfers.initiation

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.requireHost
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.transfers.TransfersNavigator
import com.galrotro.android.transfers.api.service.TransfersRepository
import com.galrotro.android.transfers.initiation.inject.TransferInitiationComponent
import com.galrotro.android.transfers.initiation.inject.TransferInitiationHost
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.java.tracker.ActionTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.parcelize.Parcelize

/**
 * The step before the send flow: the user's tickets of one event are loaded and the user picks the
 * tickets of one group to send; continuing opens the send flow for them.
 */
class TransferInitiationViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val transfersRepository: TransfersRepository,
    private val transfersNavigator: TransfersNavigator,
    private val schedulerFactory: RxSchedulerFactory2,
    internal val analytics: ActionTracker,
) : SgMvRxViewModel<TransferInitiationViewModel.State, Unit>(initialState) {

    init {
        // Loading starts as soon as the view model exists. fetchTickets can be called again to
        // retry, which sets eventTickets to Loading and then to the new result.
        fetchTickets()
    }

    override fun buildUiModel(state: State): Async<Unit> = Success(Unit)

    fun fetchTickets() = withState { state ->
        transfersRepository.eventTickets(state.eventId)
            .subscribeOn(schedulerFactory.api())
            .execute { copy(eventTickets = it) }
    }

    /** Tickets are sent from one group at a time, so picking a ticket of another group starts over. */
    fun onTicketToggled(ticketGroupId: String, ticketId: String) = setState {
        // Example: with group A and ticket 1 picked, toggling B/5 gives group B with only ticket
        // 5. Toggling B/5 again leaves no tickets but keeps B selected. The first toggle always
        // takes the first branch, because selectedGroupId starts as null.
        when {
            selectedGroupId != ticketGroupId -> copy(selectedGroupId = ticketGroupId, selectedTicketIds = setOf(ticketId))
            ticketId in selectedTicketIds -> copy(selectedTicketIds = selectedTicketIds - ticketId)
            else -> copy(selectedTicketIds = selectedTicketIds + ticketId)
        }
    }

    /** Nothing happens until at least one ticket is picked. */
    fun onContinue() = withState { state ->
        val group = state.selectedGroup() ?: return@withState
        // Keeps the group's own ticket order and drops any selected id that the group does not
        // list.
        val tickets = group.tickets.filter { it.id in state.selectedTicketIds }
        // An emptied selection still has a group, so this check is what stops navigation.
        if (tickets.isNotEmpty()) {
            transfersNavigator.navigateToTransfer(group, tickets)
        }
    }

    companion object : SgMvRxViewModelFactory<State, Unit, TransferInitiationViewModel, TransferInitiationComponent, Factory>(
        true,
        { viewModelContext -> viewModelContext.requireHost<TransferInitiationHost>().transferInitiationComponent() },
    ) {
        // Only the event id comes from Args; the load result and the selection start empty.
        override fun initialState(viewModelContext: ViewModelContext, injector: TransferInitiationComponent): State =
            State(viewModelContext.args<Args>().eventId)
    }

    /** What the screen is opened with: the event whose tickets can be sent. */
    @Parcelize
    data class Args(val eventId: String) : Parcelable

    data class State(
        val eventId: String,
        val eventTickets: Async<EventTicketsResponse> = Uninitialized,
        val selectedGroupId: String? = null,
        val selectedTicketIds: Set<String> = emptySet(),
    ) : MvRxState {
        /**
         * Returns null when eventTickets holds no response, when the response has no groups, or
         * when no group has the selected id.
         */
        fun selectedGroup(): EventTicketGroup? =
            eventTickets()?.ticketGroups?.data?.firstOrNull { it.id == selectedGroupId }
    }

    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, Unit, TransferInitiationViewModel> {
        override fun create(initialState: State): TransferInitiationViewModel
    }
}
