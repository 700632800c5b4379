/*
 * Shows the details of one order in a dialog. On start, it logs an analytics event and subscribes
 * to the event's ticket data, and only after that asks the repository to load that data. Each
 * content emission is searched for the order whose id matches `orderId`. A match becomes a header
 * model followed by the order's generic content models, which are handed to the Epoxy controller
 * on the main thread. AutoDispose ends both subscriptions with the fragment's lifecycle.
 */
package com.galrotro.android.dayofevent.orderstatus

import android.os.Bundle
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderViewModel_
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.java.tracker.TsmUserTicketsOrderDetailsShow
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

class OrderStatusDetailsFragment : BaseOrderStatusDetailsDialogFragment() {

    companion object {
        /**
         * Builds the fragment arguments through `applyArguments` from the event id, the order's id
         * and its status, with `null` in the third slot.
         */
        fun newInstance(eventId: String?, orderStatus: OrderStatus): OrderStatusDetailsFragment {
            return OrderStatusDetailsFragment().apply {
                arguments = applyArguments(
                    Bundle(),
                    eventId,
                    null,
                    orderStatus.orderId,
                    orderStatus.status
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // A non-numeric `eventId` makes `toLongOrNull` return null for both the event and parent
        // ids, and a missing status text is sent as "".
        analytics.track(
            TsmUserTicketsOrderDetailsShow.nullableCreator(
                eventId.toLongOrNull(),
                orderId,
                orderStatus?.text ?: ""
            ).withParentEventId(eventId.toLongOrNull())
        )

        // Only `Content` emissions pass the filter. If the chain errors, `onErrorResumeNext` emits
        // one empty list and the stream then completes, so later repository updates no longer
        // reach the screen.
        eventTicketsRepository.observeData(eventId)
            .ofType<DayOfEventData.Content<EventTicketsResponse>>()
            .observeOn(Schedulers.computation())
            .flatMapMaybe { data ->
                Maybe.fromCallable {
                    // When no order matches, `firstOrNull` yields null and `Maybe.fromCallable`
                    // completes empty. That emission is dropped and the models already shown stay
                    // in place.
                    data.response.orderStatuses.firstOrNull { status ->
                        status.orderId == orderId
                    }
                }
            }
            .map { status ->
                buildList<EpoxyModel<*>> {
                    // The header is set to show only the status, with no items and no details. Its
                    // id "header" stays fixed, so Epoxy treats it as the same row across updates.
                    add(
                        OrderStatusHeaderViewModel_()
                            .id("header")
                            .data(status)
                            .itemsListener(itemsListener)
                            .itemsToShow(emptyList())
                            .showDetails(false)
                            .showTitleAsMessage(false)
                            .hideBottomKeyline(true)
                    )
                    // The order's details are turned into models and appended below the header,
                    // sharing the same `itemsListener`.
                    addAll(
                        GenericContentEpoxyTransformer.convert(
                            GenericContentContext.OrderStatusDetails(),
                            status.orderDetails,
                            itemsListener
                        )
                    )
                }
            }
            .onErrorResumeNext(
                Observable.just(emptyList())
            )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { list ->
                epoxyController.setModels(list)
            }

        eventTicketsRepository
            .loadData(eventId, null, true)
            .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({}, {
                // A failed load clears the list only while the adapter has nothing in it, so
                // content already on screen survives a failed refresh.
                if (epoxyController.adapter.isEmpty) epoxyController.setModels(emptyList())
            })
    }
}
