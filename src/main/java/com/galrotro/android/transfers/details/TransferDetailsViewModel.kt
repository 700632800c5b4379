/*
 * Backs the transfer details sheet for one ticket; its state holds the event, the ticket and the
 * result of a cancel. cancelTransfer calls the cancel endpoint on the API scheduler, and execute
 * records Loading and then Success(true) or Fail in cancelled. onShow clears a stale Fail. Dagger
 * builds the view model through the assisted Factory, which the companion reaches through the
 * TransferDetailsHost lookup.
 */
package com.galrotro.android.transfers.details

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.requireHost
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.transfers.TransfersListener
import com.galrotro.android.transfers.details.inject.TransferDetailsComponent
import com.galrotro.android.transfers.details.inject.TransferDetailsHost
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.java.tracker.ActionTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * One sent ticket of an event and the cancel of its transfer: a cancel the server took tells the
 * [TransfersListener], so the ticket screens reload.
 */
class TransferDetailsViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val coreGalroTroApi: CoreGalroTroApi,
    private val transfersListener: TransfersListener,
    private val schedulerFactory: RxSchedulerFactory2,
    internal val analytics: ActionTracker,
) : SgMvRxViewModel<TransferDetailsViewModel.State, Unit>(initialState) {

    /**
     * Always returns Success(Unit), since this screen has no separate UI model to load.
     */
    override fun buildUiModel(state: State): Async<Unit> = Success(Unit)

    /** A new showing of the sheet starts without the error of an earlier failed cancel. */
    fun onShow() = setState { if (cancelled is Fail) copy(cancelled = Uninitialized) else this }

    /** Cancels the transfer (PUT transfers/{id}/cancel); a second tap while one runs is ignored. */
    fun cancelTransfer() = withState { state ->
        if (state.cancelled is Loading) return@withState
        // The completed call is turned into true so that cancelled can be an Async<Boolean>.
        // doOnSuccess notifies the listener before execute stores Success. An error skips the
        // listener and is stored as Fail.
        coreGalroTroApi.cancelTransfer(state.ticket.transferId, emptyMap())
            .subscribeOn(schedulerFactory.api())
            .toSingleDefault(true)
            .doOnSuccess { transfersListener.onTransfersChanged() }
            .execute { copy(cancelled = it) }
    }

    /**
     * Looks up the TransferDetailsHost of the view model context to build a
     * TransferDetailsComponent.
     */
    companion object : SgMvRxViewModelFactory<State, Unit, TransferDetailsViewModel, TransferDetailsComponent, Factory>(
        true,
        { viewModelContext -> viewModelContext.requireHost<TransferDetailsHost>().transferDetailsComponent() },
    ) {
        // The first state comes from the fragment's Args, with cancelled still Uninitialized.
        override fun initialState(viewModelContext: ViewModelContext, injector: TransferDetailsComponent): State =
            State(viewModelContext.args<TransferDetailsFragment.Args>())
    }

    data class State(
        val event: Event,
        val ticket: Ticket,
        val cancelled: Async<Boolean> = Uninitialized,
    ) : MvRxState {
        constructor(args: TransferDetailsFragment.Args) : this(args.event, args.ticket)
    }

    /**
     * Dagger supplies every constructor argument except the assisted initial state passed to
     * create.
     */
    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, Unit, TransferDetailsViewModel> {
        override fun create(initialState: State): TransferDetailsViewModel
    }
}
