/*
 * Dialog that lists a ticket group's additional notes. newInstance stores the note items and the
 * display mode in the arguments, along with the event and ticket group ids. On each start, onStart
 * logs an analytics event. It then builds Epoxy models on a computation thread and hands them to
 * the controller on the main thread. The subscription is bound to the fragment lifecycle.
 */
package com.galrotro.eventtickets.view.legacy

import androidx.core.os.bundleOf

import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.dayofevent.orderstatus.BaseOrderStatusDetailsDialogFragment
import com.galrotro.android.ui.recyclerview.epoxy.SpaceEpoxyModel_
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.java.tracker.TsmUserTicketsTicketGroupNotesShow
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class EventTicketsAdditionalInfoFragment : BaseOrderStatusDetailsDialogFragment() {

    /**
     * Read once and cached. requireArguments throws if the fragment was created without arguments.
     */
    private val ticketGroupDisplayType: String? by lazy {
        requireArguments().getString(EXTRA_TICKET_GROUP_DISPLAY_TYPE)
    }

    /**
     * Re-reads the bundle on every access. Missing arguments give an empty list rather than null.
     */
    private val detailItems: List<GenericContent.Item>
        get() = arguments?.getParcelableArrayList(EXTRA_DETAIL_ITEMS) ?: emptyList()

    override fun onStart() {
        super.onStart()

        // A non-numeric eventId becomes null through toLongOrNull instead of throwing.
        analytics.track(
            TsmUserTicketsTicketGroupNotesShow.nullableCreator(eventId.toLongOrNull(), ticketGroupId)
                .withTicketType(ticketGroupDisplayType)
        )

        // This runs on every onStart, so tracking and model building repeat each time the dialog
        // becomes visible again.
        Observable.fromCallable { detailItems }
            .map { items ->
                if (items.isEmpty()) {
                    // An empty list is only logged. The spacer model is still set, so the dialog
                    // shows empty instead of failing.
                    logger.w(
                        TAG,
                        "No notes to show for eventId=$eventId, ticketGroupId=$ticketGroupId"
                    )
                }
                // A 16dp spacer with a fixed id always comes first, followed by the converted
                // notes.
                listOf(
                    SpaceEpoxyModel_().height(16.dpToPx(requireContext())).id("additional_notes_space")
                ) + GenericContentEpoxyTransformer.convert(
                    ctx = GenericContentContext.AdditionalInfo(),
                    genericContent = items,
                    listener = itemsListener
                )
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(epoxyController::setModels)
    }

    companion object {
        private const val TAG = "EventTicketsAdditionalInfoFragment"
        private const val EXTRA_DETAIL_ITEMS = "EXTRA_DETAIL_ITEMS"
        private const val EXTRA_TICKET_GROUP_DISPLAY_TYPE = "EXTRA_TICKET_GROUP_DISPLAY_TYPE"

        fun newInstance(
            eventId: String?,
            items: List<GenericContent.Item>,
            ticketGroupId: String?,
            ticketGroupDisplayMode: EventTicketGroup.DisplayMode,
        ): EventTicketsAdditionalInfoFragment = EventTicketsAdditionalInfoFragment().apply {
            // No order is involved here, so orderId and orderStatus are passed as null.
            arguments = applyArguments(
                bundle = bundleOf(
                    // Stored as an ArrayList, the form getParcelableArrayList reads back.
                    EXTRA_DETAIL_ITEMS to ArrayList(items),

                    EXTRA_TICKET_GROUP_DISPLAY_TYPE to ticketGroupDisplayMode.serializedName
                ),
                eventId = eventId,
                ticketGroupId = ticketGroupId,
                orderId = null,
                orderStatus = null
            )
        }
    }
}
