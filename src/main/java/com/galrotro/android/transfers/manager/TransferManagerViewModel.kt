/*
 * Holds the event and ticket groups shown by the transfer manager sheet as MvRx state. The state
 * is built once from the fragment's Args, and nothing here changes it. The companion factory gets
 * its TransferManagerComponent from the host. The assisted Factory creates the view model from the
 * initial state plus an injected ActionTracker.
 */
package com.galrotro.android.transfers.manager

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.requireHost
import com.galrotro.android.transfers.manager.inject.TransferManagerComponent
import com.galrotro.android.transfers.manager.inject.TransferManagerHost
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.java.tracker.ActionTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TransferManagerViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val analytics: ActionTracker,
) : SgMvRxViewModel<TransferManagerViewModel.State, Unit>(initialState) {

    /**
     * The UI model carries no data and is always Success, because the fragment renders directly
     * from state.
     */
    override fun buildUiModel(state: State): Async<Unit> = Success(Unit)

    companion object : SgMvRxViewModelFactory<State, Unit, TransferManagerViewModel, TransferManagerComponent, Factory>(
        true,
        { viewModelContext -> viewModelContext.requireHost<TransferManagerHost>().transferManagerComponent() },
    ) {
        override fun initialState(viewModelContext: ViewModelContext, injector: TransferManagerComponent): State {
            return viewModelContext.args<TransferManagerFragment.Args>()
                .let { State(it.event, it.ticketGroups) }
        }
    }

    data class State(
        val event: Event,
        val ticketGroups: List<TicketGroup>,
    ) : MvRxState {

        /**
         * Lets State be built directly from the fragment's Args.
         */
        constructor(args: TransferManagerFragment.Args) : this(args.event, args.ticketGroups)
    }

    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, Unit, TransferManagerViewModel> {
        override fun create(initialState: State): TransferManagerViewModel
    }
}
