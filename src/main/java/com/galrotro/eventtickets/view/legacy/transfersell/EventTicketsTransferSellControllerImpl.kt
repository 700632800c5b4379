/*
 * Sends each delist or transfer cancel as a Completable and keeps the ids still waiting in a relay
 * that replays the latest Model to each new subscriber. Both outcomes clear the id on the main
 * scheduler before the listener is told.
 */
package com.galrotro.eventtickets.view.legacy.transfersell

import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.java.tracker.ActionTracker
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.HttpException

/**
 * A cancel marks its card pending until the server answers; a 401 answer signs the user out, since
 * the session has expired.
 */
class EventTicketsTransferSellControllerImpl(
    private val coreGalroTroApi: CoreGalroTroApi,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val logger: Logger,
    private val authLoginController: AuthLogoutController,
    private val transferCancelAnalytics: TransferCancelAnalytics,
    private val analytics: ActionTracker,
) : EventTicketsTransferSellController {

    /**
     * Seeded with an empty Model, so model() emits at once even before any cancel.
     */
    private val modelRelay = BehaviorRelay.createDefault(EventTicketsTransferSellController.Model())

    override fun model(): Observable<EventTicketsTransferSellController.Model> = modelRelay.hide()

    override fun cancel(
        data: ListingTransferData,
        type: ListingTransferData.Action.Type,
        listener: EventTicketsTransferSellController.Listener,
    ) {
        // Any other type returns here before the model changes, so nothing is marked pending and
        // the listener is never called.
        val request: Completable = when (type) {
            ListingTransferData.Action.Type.DELIST -> coreGalroTroApi.delistListing(data.id)
            ListingTransferData.Action.Type.CANCEL -> coreGalroTroApi.cancelTransfer(data.id, emptyMap())
            else -> return
        }
        // Marked pending before the request starts; two cancels of one id share a single entry,
        // and the first answer clears it for both.
        updatePending { it + data.id }
        request
            .subscribeOn(rxSchedulerFactory.api())
            .observeOn(rxSchedulerFactory.main())
            .subscribe(
                {
                    updatePending { it - data.id }
                    listener.onCancelSuccess(data, type)
                },
                { error ->
                    logger.e(TAG, "Cancel ($type) of ${data.id} failed", error)
                    updatePending { it - data.id }
                    // Only an HTTP 401 signs the user out, as not user-initiated; other codes and
                    // network errors only reach the listener.
                    if (error is HttpException && error.code() == 401) {
                        authLoginController.logOut(userInitiated = false)
                    }
                    listener.onCancelError(data, type)
                },
            )
    }

    /**
     * Synchronized so read and accept form one step; concurrent edits could otherwise both read
     * one set and lose a change.
     */
    @Synchronized
    private fun updatePending(change: (Set<String>) -> Set<String>) {
        val model = modelRelay.value ?: EventTicketsTransferSellController.Model()
        modelRelay.accept(model.copy(pendingCancels = change(model.pendingCancels)))
    }

    private companion object {
        const val TAG = "EventTicketsTransferSell"
    }
}
