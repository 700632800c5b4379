/*
 * Lists transfers for an event's ticket groups in an Epoxy-backed RecyclerView, showing at most
 * MAX_VISIBLE_TRANSFERS items plus a divider and view-all button when more tickets exist. Callers
 * set ticketGroups and event, optionally set the two click listeners, then call setData. setData
 * wires the controller's item clicks to the external listener and to an analytics event. The
 * analytics event carries an activity type and status derived from the ticket's Status.
 */
package com.galrotro.android.dayofevent.transfer.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.dayofevent.transfer.manager.databinding.SgTransferManagerViewBinding
import com.galrotro.android.transfers.manager.TransferManagerController
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.Ticket.Status
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumTransfersItemActivityType
import com.galrotro.java.tracker.TsmEnumTransfersItemPageType
import com.galrotro.java.tracker.TsmEnumTransfersItemStatus
import com.galrotro.java.tracker.TsmEnumTransfersItemTicketType
import com.galrotro.java.tracker.TsmTransfersItemClick
import javax.inject.Inject

/**
 * Shows the transfers of the given ticket groups in a list, with a view-all button when there are
 * more than [MAX_VISIBLE_TRANSFERS] tickets.
 */
class TransferManagerView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    /**
     * Outside the layout editor the view component obtained from the context is cast to Injector
     * to inject analytics. binding and the controller are already initialized here, because
     * property initializers run before this body.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            (getViewComponent(context) as Injector).inject(this)
        }

        binding.transfersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.transfersRecyclerView.adapter = transferManagerController.adapter
        // Attaching the visibility tracker lets Epoxy models receive visibility callbacks as rows
        // scroll.
        EpoxyVisibilityTracker().attach(binding.transfersRecyclerView)
    }

    @Inject lateinit var analytics: ActionTracker

    private val binding = SgTransferManagerViewBinding.inflate(layoutInflater(), this)
    /**
     * The controller limits how many rows it builds to this count.
     */
    private val transferManagerController = TransferManagerController(maxCount = MAX_VISIBLE_TRANSFERS)

    var itemClickListener: ((Event, Ticket) -> Unit)? = null
    var viewAllClickListener: ((List<TicketGroup>, Event) -> Unit)? = null

    /**
     * Must be assigned, together with event, before setData, or reading it throws.
     */
    lateinit var ticketGroups: List<@JvmWildcard TicketGroup>
    lateinit var event: Event

    fun setData() {
        val tickets = ticketGroups.flatMap { it.tickets }
        // Replaced on each setData call. It reads itemClickListener at click time, so a listener
        // assigned later still receives clicks. The analytics ticket count is ticketIds' size, or
        // null when ticketIds is null.
        transferManagerController.itemClickListener = { event, ticket ->
            itemClickListener?.invoke(event, ticket)
            analytics.track(
                TsmTransfersItemClick.nullableCreator(
                    ticket.status?.let { toItemActivityType(it) },
                    event.id,
                    TsmEnumTransfersItemPageType.EVENT_TICKETS,
                    ticket.ticketIds?.size?.toLong(),
                    TsmEnumTransfersItemTicketType.TICKET
                ).withStatus(ticket.status?.let { toItemStatus(it) })
            )
        }
        transferManagerController.setData(event, ticketGroups)

        // Counts tickets across all groups, not groups. Groups holding 2 and 2 tickets give 4 > 3
        // and show the button; a total of exactly 3 hides it.
        val showAll = tickets.size > MAX_VISIBLE_TRANSFERS

        binding.dividerView.isVisible = showAll
        binding.viewAllButton.isVisible = showAll
        binding.viewAllButton.setOnClickListener {
            // Reads the ticketGroups and event properties when clicked, so it passes their current
            // values.
            viewAllClickListener?.invoke(ticketGroups, event)
        }
    }

    /**
     * ACCEPTED and PENDING fall to the else branch and map to MORE.
     */
    private fun toItemActivityType(status: Status): TsmEnumTransfersItemActivityType = when (status) {
        Status.AVAILABLE -> TsmEnumTransfersItemActivityType.SEND
        Status.UNAVAILABLE -> TsmEnumTransfersItemActivityType.QUESTION
        else -> TsmEnumTransfersItemActivityType.MORE
    }

    /**
     * With no else branch, each Status value needs its own case here.
     */
    private fun toItemStatus(status: Status): TsmEnumTransfersItemStatus = when (status) {
        Status.AVAILABLE -> TsmEnumTransfersItemStatus.AVAILABLE
        Status.UNAVAILABLE -> TsmEnumTransfersItemStatus.UNAVAILABLE
        Status.ACCEPTED -> TsmEnumTransfersItemStatus.ACCEPTED
        Status.PENDING -> TsmEnumTransfersItemStatus.PENDING
    }

    /**
     * The view component returned by getViewComponent must implement this.
     */
    interface Injector {
        fun inject(view: TransferManagerView)
    }

    interface TransferManagerViewAnalytics {
        fun trackItemClick(
            ticketStatus: Status,
            eventId: Long,
            itemPageType: TransfersItemPageType,
            numTickets: Long?,
            ticketType: TransfersItemTicketType,
            itemStatus: Status
        )

        enum class TransfersItemPageType {
            EVENT_TICKETS
        }

        enum class TransfersItemTicketType {
            TICKET
        }
    }

    companion object {
        const val MAX_VISIBLE_TRANSFERS = 3
    }
}
