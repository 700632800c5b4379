package com.galrotro.mytickets.legacy

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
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
internal class MyTicketsTransferAcceptController(
    private val coreGalroTroApi: CoreGalroTroApi,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val logger: Logger,
    private val analytics: ActionTracker,
    private val transferAcceptDeclineAnalytics: TransferAcceptDeclineAnalytics,
    private val authLogoutController: AuthLogoutController,
) {
    interface Listener {
        fun onTransferActionSuccess(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type)

        fun onTransferActionError(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type)
    }

    /** [pending]: the transfers whose accept or decline has not answered yet, by transfer id. */
    data class Model(val pending: Map<String, Action.Type> = emptyMap()) {
        fun isPending(transferId: String): Boolean = transferId in pending
    }

    private val modelRelay = BehaviorRelay.createDefault(Model())

    fun model(): Observable<Model> = modelRelay.hide()

    fun accept(transfer: MyTicketsBuzzfeedContentTransferIncoming, listener: Listener) =
        perform(transfer, Action.Type.ACCEPT, listener)

    fun decline(transfer: MyTicketsBuzzfeedContentTransferIncoming, listener: Listener) =
        perform(transfer, Action.Type.DECLINE, listener)

    /** Does nothing when the transfer has no action of [type] with a URL, or one is already pending. */
    private fun perform(transfer: MyTicketsBuzzfeedContentTransferIncoming, type: Action.Type, listener: Listener) {
        val transferId = transfer.data.transferId
        val url = transfer.data.actions?.firstOrNull { it.type == type }?.url ?: return
        if (modelRelay.value?.isPending(transferId) == true) return
        updatePending { it + (transferId to type) }
        coreGalroTroApi.transferAction(url, emptyMap())
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
            .subscribe(
                {
                    updatePending { it - transferId }
                    listener.onTransferActionSuccess(transfer, type)
                },
                { error ->
                    logger.e(TAG, "Transfer $type of $transferId failed", error)
                    updatePending { it - transferId }
                    if (error is HttpException && error.code() == 401) {
                        authLogoutController.logOut(userInitiated = false)
                    }
                    listener.onTransferActionError(transfer, type)
                },
            )
    }

    @Synchronized
    private fun updatePending(change: (Map<String, Action.Type>) -> Map<String, Action.Type>) {
        val model = modelRelay.value ?: Model()
        modelRelay.accept(model.copy(pending = change(model.pending)))
    }

    private companion object {
        const val TAG = "MyTicketsTransferAccept"
    }
}
