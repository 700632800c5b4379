/*
 * Holds the per-screen transfer UI state in a BehaviorRelay and runs the accept and decline
 * network calls. Observers read the state through model(). accept first checks the explicit
 * acknowledgements; then both actions go through perform. perform marks the transfer pending,
 * calls the action URL, clears pending on either outcome and notifies the Listener. Every state
 * change goes through the synchronized update, so concurrent read-modify-write steps on the model
 * are serialized.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming.Data.Action
import com.galrotro.java.tracker.ActionTracker
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import retrofit2.HttpException

/**
 * Accepts and declines incoming transfers on My Tickets through the URL of the transfer's action.
 * A transfer is pending until the server answers; a 401 answer signs the user out.
 */
class MyTicketsTransferAcceptController internal constructor(
    private val coreGalroTroApi: CoreGalroTroApi,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val logger: Logger,
    private val analytics: ActionTracker,
    private val transferAcceptDeclineAnalytics: TransferAcceptDeclineAnalytics,
    private val authLogoutController: AuthLogoutController,
) {
    /**
     * Called on the main scheduler once the request finishes, after pending has already been
     * cleared for that transfer.
     */
    interface Listener {
        fun onTransferActionSuccess(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type)

        fun onTransferActionError(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type)
    }

    /**
     * [pendingAccepts] and [pendingDeclines]: transfer ids whose accept or decline has not answered
     * yet; [acknowledgedAcknowledgements]: the explicit acknowledgement ids checked, by transfer id;
     * [showAcknowledgementErrors]: transfers whose accept was tapped before all their explicit
     * acknowledgements were checked; [enableAccept]: no accept or decline is pending.
     */
    data class Model(
        val pendingAccepts: Set<String> = emptySet(),
        val pendingDeclines: Set<String> = emptySet(),
        val acknowledgedAcknowledgements: Map<String, Set<String>> = emptyMap(),
        val showAcknowledgementErrors: Set<String> = emptySet(),
    ) {
        /**
         * Global rather than per transfer: for example, with pendingAccepts = {"t1"}, every
         * transfer's accept is disabled, not only t1's.
         */
        val enableAccept: Boolean
            get() = pendingAccepts.isEmpty() && pendingDeclines.isEmpty()

        /**
         * Pending in either direction blocks a second action, so a decline cannot start while the
         * same transfer's accept is in flight.
         */
        fun isPending(transferId: String): Boolean = transferId in pendingAccepts || transferId in pendingDeclines
    }

    /**
     * Starts at an empty Model, so a new subscriber gets a value immediately.
     */
    private val modelRelay = BehaviorRelay.createDefault(Model())

    /**
     * hide() exposes only an Observable, so callers cannot push values into the relay.
     */
    fun model(): Observable<Model> = modelRelay.hide()

    fun onExplicitAcknowledgementChanged(
        transfer: MyTicketsBuzzfeedContentTransferIncoming,
        explicit: Acknowledgement.Explicit,
        isAcknowledged: Boolean,
    ) = update { model ->
        val transferId = transfer.data.transferId
        // Adding an id twice or removing an absent one leaves the set unchanged. For example,
        // checked {a} with b turned on gives {a, b}, and b turned off again gives {a}.
        val checked = model.acknowledgedAcknowledgements[transferId].orEmpty()
            .let { if (isAcknowledged) it + explicit.id else it - explicit.id }
        // Map plus pair replaces only this transfer's entry. An emptied set stays in the map as an
        // empty entry.
        model.copy(acknowledgedAcknowledgements = model.acknowledgedAcknowledgements + (transferId to checked))
    }

    /** Refused (the transfer shows its acknowledgement error) until every explicit acknowledgement is checked. */
    fun accept(transfer: MyTicketsBuzzfeedContentTransferIncoming, listener: Listener) {
        val transferId = transfer.data.transferId
        // Only Explicit acknowledgements are required. Null acknowledgements count as none, so
        // such a transfer always passes the check.
        val required = transfer.data.acknowledgements.orEmpty().filterIsInstance<Acknowledgement.Explicit>().map { it.id }
        val checked = modelRelay.value?.acknowledgedAcknowledgements?.get(transferId).orEmpty()
        // containsAll is true for an empty required list. For example, required [x, y] with
        // checked {x} fails and flags the error, while checked {x, y, z} passes.
        if (!checked.containsAll(required)) {
            update { it.copy(showAcknowledgementErrors = it.showAcknowledgementErrors + transferId) }
            return
        }
        // The error flag is cleared before perform, so a retried accept hides a shown error even
        // when perform then returns early.
        update { it.copy(showAcknowledgementErrors = it.showAcknowledgementErrors - transferId) }
        perform(transfer, Action.Type.ACCEPT, listener)
    }

    /**
     * Decline skips the acknowledgement check entirely.
     */
    fun decline(transfer: MyTicketsBuzzfeedContentTransferIncoming, listener: Listener) =
        perform(transfer, Action.Type.DECLINE, listener)

    /** Does nothing when the transfer has no action of [type] with a URL, or one is already pending. */
    private fun perform(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type, listener: Listener) {
        val transferId = transfer.data.transferId
        // If several actions share the type, the first one is used. A null actions list, no
        // matching type, or a null url all return before any state changes.
        val url = transfer.data.actions?.firstOrNull { it.type == type }?.url ?: return
        // A tap while a request is in flight is ignored, with no listener call.
        if (modelRelay.value?.isPending(transferId) == true) return
        // Marked before subscribing, so the model shows pending before the request can complete.
        setPending(transferId, type, true)
        // The request runs on the api scheduler and results come back on main, so setPending and
        // the listener always run on main.
        coreGalroTroApi.transferAction(url, emptyMap())
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
            .subscribe(
                {
                    // Pending is cleared before the listener runs, so a listener that reads the
                    // model or retries sees the transfer as no longer pending.
                    setPending(transferId, type, false)
                    listener.onTransferActionSuccess(transfer, type)
                },
                { error ->
                    logger.e(TAG, "Transfer $type of $transferId failed", error)
                    setPending(transferId, type, false)
                    // Only an HTTP 401 signs the user out, marked as not user-initiated. Other
                    // errors, including failures with no HTTP response, just reach the listener.
                    if (error is HttpException && error.code() == 401) {
                        authLogoutController.logOut(userInitiated = false)
                    }
                    // Reached for every error, a 401 included, after any logout.
                    listener.onTransferActionError(transfer, type)
                },
            )
    }

    /**
     * Only ACCEPT touches pendingAccepts; every other action type, DECLINE included, goes to
     * pendingDeclines.
     */
    private fun setPending(transferId: String, type: Action.Type, pending: Boolean) = update { model ->
        fun Set<String>.change() = if (pending) this + transferId else this - transferId
        when (type) {
            Action.Type.ACCEPT -> model.copy(pendingAccepts = model.pendingAccepts.change())
            else -> model.copy(pendingDeclines = model.pendingDeclines.change())
        }
    }

    @Synchronized
    private fun update(change: (Model) -> Model) {
        // The relay is created with a default, so its value is non-null here and the Model()
        // fallback only satisfies the nullable type. The lock on the controller makes the read and
        // the accept one step against other update calls.
        modelRelay.accept(change(modelRelay.value ?: Model()))
    }

    private companion object {
        const val TAG = "MyTicketsTransferAccept"
    }
}
