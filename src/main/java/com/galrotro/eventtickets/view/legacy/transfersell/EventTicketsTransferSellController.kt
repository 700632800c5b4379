/*
 * Contract between the event tickets screen and the code that cancels a listing or transfer for
 * it. The screen calls cancel with a Listener for the single result and subscribes to model(),
 * turning each card's id into a view state through Model.viewStateFor.
 */
package com.galrotro.eventtickets.view.legacy.transfersell

import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.ListingTransferViewState
import io.reactivex.Observable

/** Cancels the user's listings (delist) and outgoing transfers from the event tickets screen. */
interface EventTicketsTransferSellController {

    /** The current [Model] first, then each change. */
    fun model(): Observable<Model>

    /** Delists a listing or cancels a transfer; [listener] hears the outcome. Other types are ignored. */
    fun cancel(data: ListingTransferData, type: ListingTransferData.Action.Type, listener: Listener)

    /**
     * Exactly one of these answers each cancel that is sent; an ignored type gets neither.
     */
    interface Listener {
        fun onCancelSuccess(data: ListingTransferData, type: ListingTransferData.Action.Type)

        fun onCancelError(data: ListingTransferData, type: ListingTransferData.Action.Type)
    }

    /** [pendingCancels]: ids of the listings and transfers whose cancel has not answered yet. */
    data class Model(val pendingCancels: Set<String> = emptySet()) {
        fun viewStateFor(id: String): ListingTransferViewState =
            if (id in pendingCancels) ListingTransferViewState.PENDING_CANCEL else ListingTransferViewState.NONE
    }
}
