/*
 * Runs a ticket-transfer summary screen as a small state machine whose states are the subclasses
 * of the sealed State. Creating the view model starts fetchSummary, which joins the event summary
 * with the payout methods and maps the result to Loading, Summary or Failure. From Summary the
 * user may change the quantity option and call onSend, which moves through Loading to Sent or
 * Failure. Every state carries eventId, ticketIds and recipient, so any handler can build the next
 * state from the current one without another lookup.
 */
package com.galrotro.android.transfers.summary

import arrow.core.None
import arrow.core.Option
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.transfer.PayoutMethodController
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.mvrx.requireHost
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.transfers.TransfersListener
import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse.QuantityOption
import com.galrotro.android.transfers.api.service.TransfersRepository
import com.galrotro.android.transfers.recipient.Recipient
import com.galrotro.android.transfers.summary.inject.TransferSummaryComponent
import com.galrotro.android.transfers.summary.inject.TransferSummaryHost
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumTransfersSummaryEditItemType
import com.galrotro.java.tracker.TsmEnumTransfersSummaryEditTicketType
import com.galrotro.java.tracker.TsmEnumTransfersSummaryTicketType
import com.galrotro.java.tracker.TsmTransfersCreateError
import com.galrotro.java.tracker.TsmTransfersCreateSuccess
import com.galrotro.java.tracker.TsmTransfersSummaryEditStart
import com.galrotro.java.tracker.TsmTransfersSummaryEditSuccess
import com.galrotro.java.tracker.TsmTransfersSummaryShow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxkotlin.Observables
import java.math.BigDecimal

/**
 * The Assisted initialState comes from the companion's initialState, and Dagger injects the other
 * dependencies; State is both the state type and the UI model type.
 */
class TransferSummaryViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val payoutMethodController: PayoutMethodController,
    private val transfersRepository: TransfersRepository,
    private val transfersListener: TransfersListener,
    private val schedulerFactory: RxSchedulerFactory2,
    internal val transferSummaryAnalytics: TransferSummaryAnalytics,
    internal val analytics: ActionTracker,
    private val logger: Logger,
    private val crashReporter: CrashReporter,
) : SgMvRxViewModel<TransferSummaryViewModel.State, TransferSummaryViewModel.State>(initialState) {

    /**
     * Builds instances through the TransferSummaryComponent that the hosting screen provides;
     * requireHost resolves that host from the view model context.
     */
    companion object : SgMvRxViewModelFactory<State, State, TransferSummaryViewModel, TransferSummaryComponent, Factory>(
        true,
        { viewModelContext -> viewModelContext.requireHost<TransferSummaryHost>().transferSummaryComponent() },
    ) {
        // Used as the log tag for the subscriber that handles the send request.
        val TAG = TransferSummaryViewModel::class.java.name

        // Every new view model starts in Loading, built from the fragment's Args, and init then
        // starts the fetch that replaces it.
        override fun initialState(viewModelContext: ViewModelContext, injector: TransferSummaryComponent): State {
            val args = viewModelContext.args<TransferSummaryFragment.Args>()
            return State.Loading(args.eventId, args.ticketIds, args.recipient)
        }
    }

    init {
        // Runs once per instance, so the summary request goes out as soon as the view model
        // exists.
        fetchSummary()
    }

    /**
     * Returns Uninitialized for every state, whatever the current State holds.
     */
    override fun buildUiModel(state: State): Async<State> {
        return Uninitialized
    }

    /**
     * Goes back to the first option in the list, which is also the one fetchSummary picks by
     * default; it does nothing in any other state.
     */
    fun onQuantityOptionReset() {
        setState {
            when (this) {
                is State.Summary -> copy(quantityOption = quantityOptions.first())
                else -> this
            }
        }
    }

    /**
     * Ignored in any state other than Summary, so no edit-success event is tracked for an option
     * that cannot be shown.
     */
    fun onQuantityOptionChanged(quantityOption: QuantityOption) {
        withState { state ->
            when (state) {
                is State.Summary -> {
                    analytics.track(
                        TsmTransfersSummaryEditSuccess(
                            state.eventId,
                            TsmEnumTransfersSummaryEditItemType.QUANTITY,
                            TsmEnumTransfersSummaryEditTicketType.TICKET,
                        )
                    )
                    // Copies the Summary snapshot taken by withState, keeping quantityOptions and
                    // payoutMethods and replacing only the selected option.
                    setState { state.copy(quantityOption = quantityOption) }
                }
                else -> Unit
            }
        }
    }

    /**
     * Acts only from Summary. The move to Loading below makes a second call before the response
     * arrives fall into the failsafe branch, so it cannot send a duplicate request.
     */
    fun onSend() {
        withState { state ->
            when (state) {
                is State.Summary -> {
                    // Each recipient kind fills at most one of id, email and phone: a User gives
                    // the id, an Email or Local.Email gives the address, and a Phone or
                    // Local.Phone gives the number. The other two are null, and so is a blank
                    // address or number.
                    val request = TransferRequest(
                        state.recipient.recipientId(),
                        state.recipient.recipientEmail(),
                        state.recipient.recipientPhone(),
                        state.quantityOption.ticketIds,
                        state.quantityOption.quantity,
                        null
                    )

                    // Set before the request is subscribed, so the screen shows progress and the
                    // guard above takes effect at once.
                    setState { State.Loading(state.eventId, state.ticketIds, state.recipient) }

                    // The request runs on the api scheduler, and the result branches to the
                    // API-error handler, onNext or onError.
                    transfersRepository.sendTransfer(request)
                        .subscribeOn(schedulerFactory.api())
                        .toObservable()
                        .subscribe(
                            GalroTroSubscriber2.builder<TransferResponse>(TAG, logger)
                                .onApiErrorsWithErrors(true) { _, errors ->
                                    transferSummaryAnalytics.onCreateError()
                                    // Only the first API error is reported. When the list is empty
                                    // or that error has no code, the code is 0 and the message is
                                    // null; a missing price is tracked as zero.
                                    analytics.track(
                                        TsmTransfersCreateError.nullableCreator(
                                            errors.firstOrNull()?.code?.toLong() ?: 0,
                                            errors.firstOrNull()?.message,
                                            state.eventId,
                                            request.pricePerTicket ?: BigDecimal.ZERO,
                                            request.quantity?.toLong(),
                                        ).withTicketGroupId(null)
                                    )
                                    // Returns to a Failure that keeps the identifiers, with the
                                    // server's first error message and the default errorRes of 0.
                                    setState { State.Failure(state.eventId, state.ticketIds, state.recipient, errors.firstOrNull()?.message) }
                                }
                                .onNext {
                                    // The host callback runs before the tracker event, and both
                                    // run before the state changes to Sent.
                                    transferSummaryAnalytics.onCreateSuccess()
                                    analytics.track(
                                        TsmTransfersCreateSuccess.nullableCreator(
                                            state.eventId,
                                            request.pricePerTicket ?: BigDecimal.ZERO,
                                            request.quantity?.toLong(),
                                            it.transfer?.id,
                                        )
                                            .withTicketGroupId(it.transfer?.ticketGroup?.id)
                                    )
                                    // Sent keeps only the identifiers; the chosen quantity option
                                    // is not carried forward.
                                    setState { State.Sent(state.eventId, state.ticketIds, state.recipient) }
                                    // Tells the listener that the set of transfers has changed.
                                    refreshTransfers()
                                }
                                .onError(true) {
                                    // Covers errors other than API errors and shows the
                                    // throwable's message, which may be null.
                                    setState { State.Failure(state.eventId, state.ticketIds, state.recipient, it.message) }
                                }
                                .build()
                        )
                }
                is State.Failure,
                is State.Loading,
                is State.Sent,
                -> {
                    // Reported through the crash reporter and not thrown; the state does not
                    // change.
                    crashReporter.failsafe(IllegalStateException("onSend should not be called from $state"))
                }
            }
        }
    }

    /**
     * Public so it can run again, for example after a Failure. Every result goes through execute
     * and replaces the whole state.
     */
    fun fetchSummary() {
        withState { state ->
            val transfersEventSummaryObservable = transfersRepository
                .transfersEventSummary(state.eventId, state.ticketIds)
                .toObservable()
            // startWith(None) makes the payout source emit at once, so combineLatest can produce a
            // pair as soon as the summary arrives and does not wait for payout methods.
            val payoutMethodsObservable = payoutMethodController
                .payoutMethods()
                .startWith(None)

            // combineLatest emits again for every later payout-method emission, and each emission
            // rebuilds Summary. That resets quantityOption to the first section, even if the user
            // had picked another.
            val combinedObservable = Observables
                .combineLatest(transfersEventSummaryObservable, payoutMethodsObservable)
                .subscribeOn(schedulerFactory.api())

            // execute wraps the stream in Async states, and the when maps each of them to a screen
            // State.
            combinedObservable.execute { response ->
                when (response) {
                    // A pending request shows as Loading with the identifiers from the snapshot
                    // taken when the fetch began.
                    Uninitialized,
                    is Loading,
                    -> State.Loading(state.eventId, state.ticketIds, state.recipient)
                    is Success -> {
                        // first is the summary response and second is the payout Option; before
                        // any real payout list arrives, second is None.
                        val summary = response().first
                        val payoutMethods = response().second
                        // The event is force-unwrapped, so a summary response with no event
                        // throws inside the Success branch instead of reaching the Failure state
                        // below.
                        val eventData = summary.event!!
                        // A null or empty option list means nothing can be transferred. It becomes
                        // a Failure with a string resource and no message, so Summary always has a
                        // first option to select.
                        val sections = summary.quantityOptions
                        when {
                            sections.isNullOrEmpty() -> {
                                State.Failure(
                                    state.eventId,
                                    state.ticketIds,
                                    state.recipient,
                                    null,
                                    com.galrotro.android.dayofevent.ui.R.string.sg_error_no_more_tickets,
                                )
                            }
                            else -> State.Summary(
                                eventData,
                                state.eventId,
                                state.ticketIds,
                                state.recipient,
                                payoutMethods!!,
                                sections,
                                sections.first(),
                            )
                        }
                    }
                    is Fail -> State.Failure(
                        state.eventId,
                        state.ticketIds,
                        state.recipient,
                        null,
                        com.galrotro.android.ui.R.string.sg_error_network_issue_short,
                    )
                }
            }
        }
    }

    /**
     * Tracked with the eventId of whatever the current state is, since every State has one.
     */
    fun onShow() {
        withState { state ->
            analytics.track(
                TsmTransfersSummaryShow(
                    state.eventId,
                    TsmEnumTransfersSummaryTicketType.TICKET,
                )
            )
        }
    }

    /**
     * Tracks that recipient editing started, and changes no state.
     */
    fun onRecipientEditStart() {
        withState { state ->
            analytics.track(
                TsmTransfersSummaryEditStart(
                    state.eventId,
                    TsmEnumTransfersSummaryEditItemType.RECIPIENT,
                    TsmEnumTransfersSummaryEditTicketType.TICKET,
                )
            )
        }
    }

    /**
     * Pairs with the QUANTITY edit-success event that onQuantityOptionChanged sends when a new
     * option is chosen.
     */
    fun onQuantityEditStart() {
        withState { state ->
            analytics.track(
                TsmTransfersSummaryEditStart(
                    state.eventId,
                    TsmEnumTransfersSummaryEditItemType.QUANTITY,
                    TsmEnumTransfersSummaryEditTicketType.TICKET,
                )
            )
        }
    }

    // region Helpers

    fun refreshTransfers() {
        // Called only after a transfer succeeds, so other transfer screens can reload.
        transfersListener.onTransfersChanged()
    }

    /**
     * Only a platform User has an id; all local, email and phone recipients send null.
     */
    private fun Recipient.recipientId(): Long? = when (this) {
        is Recipient.User -> user.id
        is Recipient.Local,
        is Recipient.Email,
        is Recipient.Phone,
        -> null
    }

    // Blank addresses are sent as null
    private fun Recipient.recipientEmail(): String? = when (this) {
        is Recipient.Email -> address
        is Recipient.Local.Email -> address
        is Recipient.Phone,
        is Recipient.User,
        is Recipient.Local.Phone,
        -> null
    }.takeIf { !it.isNullOrEmpty() }

    // Blank numbers are sent as null
    private fun Recipient.recipientPhone(): String? = when (this) {
        is Recipient.Phone -> number
        is Recipient.Local.Phone -> number
        is Recipient.Email,
        is Recipient.User,
        is Recipient.Local.Email,
        -> null
    }.takeIf { !it.isNullOrEmpty() }

    // endregion

    // region Innards

    sealed class State : MvRxState {
        /**
         * The three fields shared by all states let every transition carry the identifiers forward
         * unchanged.
         */
        abstract val eventId: Long
        abstract val ticketIds: Set<String>
        abstract val recipient: Recipient

        data class Loading(
            override val eventId: Long,
            override val ticketIds: Set<String>,
            override val recipient: Recipient,
        ) : State()

        /**
         * quantityOptions is never empty here, because fetchSummary turns an empty list into
         * Failure. quantityOption is the selection that onSend turns into ticket ids and a
         * quantity.
         */
        data class Summary(
            val event: Event,
            override val eventId: Long,
            override val ticketIds: Set<String>,
            override val recipient: Recipient,
            val payoutMethods: Option<List<PayoutMethod>>,
            val quantityOptions: List<QuantityOption>,
            val quantityOption: QuantityOption,
        ) : State()

        data class Sent(
            override val eventId: Long,
            override val ticketIds: Set<String>,
            override val recipient: Recipient,
        ) : State()

        /**
         * Failures from the send request carry a message and keep errorRes at 0, while failures
         * from the fetch carry a string resource and a null message.
         */
        data class Failure(
            override val eventId: Long,
            override val ticketIds: Set<String>,
            override val recipient: Recipient,
            val message: String?,
            val errorRes: Int = 0,
        ) : State()
    }

    /**
     * Dagger builds this factory, and only the initial state is passed in when create is called.
     */
    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, State, TransferSummaryViewModel> {
        override fun create(initialState: State): TransferSummaryViewModel
    }

    /**
     * Host-side callbacks, run next to the tracker events when the send request succeeds or fails
     * with API errors.
     */
    interface TransferSummaryAnalytics {
        fun onCreateSuccess()
        fun onCreateError()
    }

    // endregion
}
