/*
 * Gives order-status dialogs their shared shell, which subclasses fill. onAttach injects the five
 * services before any view exists. onCreateView inflates the details layout, and onViewCreated
 * wires its RecyclerView to epoxyController's adapter, so subclasses only push models into the
 * controller. The arguments are read from the bundle on every access, so applyArguments must have
 * filled it before the dialog is shown.
 */
package com.galrotro.android.dayofevent.orderstatus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobileapp.R as AppR
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.Logger
import com.galrotro.android.dayofevent.generic.content.GenericContentClickHandler
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.dayofevent.generic.content.navigation.ClickHandlerNavigatorImpl
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.ui.ComponentProvider
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.java.tracker.ActionTracker
import javax.inject.Inject

/**
 * A dialog with the details of one order of an event: its arguments name the event, the order and
 * its status; the rows go into [epoxyController], and clicks on them open their links. Its theme
 * gives the window a dialog's minimum width, which the rows fill. The
 * component of the nearest parent fragment (else the activity) that is an [Injector] injects it.
 */
abstract class BaseOrderStatusDetailsDialogFragment : DialogFragment() {

    interface Injector {
        fun inject(fragment: BaseOrderStatusDetailsDialogFragment)
    }

    @Inject
    lateinit var analytics: ActionTracker

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var eventTicketsRepository: EventTicketsRepository

    @Inject
    lateinit var customTabsController: CustomTabsController

    @Inject
    lateinit var authenticatedRedirector: AuthenticatedRedirector

    protected val epoxyController = NoDuplicateSimpleEpoxyController()

    /**
     * A missing event id reads as an empty string, while the other three read as null.
     * requireArguments throws IllegalStateException when the fragment has no arguments bundle.
     */
    protected val eventId: String get() = requireArguments().getString(ARG_EVENT_ID).orEmpty()
    protected val ticketGroupId: String? get() = requireArguments().getString(ARG_TICKET_GROUP_ID)
    protected val orderId: String? get() = requireArguments().getString(ARG_ORDER_ID)
    /**
     * This is read under the same key that applyArguments writes with putParcelable.
     */
    protected val orderStatus: OrderStatus.Status?
        get() = requireArguments().getParcelable(ARG_ORDER_STATUS)

    /** Clicks on the order's rows open their links through the screen's tab and redirector. */
    protected val itemsListener = object : GenericContentEpoxyTransformer.Listener {
        // A new navigator is built on every click from the injected tab controller and redirector,
        // so clicks must arrive after onAttach has set them.
        override fun onClick(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action?) {
            GenericContentClickHandler.handleClick(
                this@BaseOrderStatusDetailsDialogFragment,
                ClickHandlerNavigatorImpl(customTabsController, authenticatedRedirector),
                action,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs before onCreate and onCreateView, so every lateinit field is set before the
        // dialog builds its view.
        injector().inject(this)
    }

    /**
     * The search climbs the parent fragments, and the nearest whose component is an Injector wins,
     * even when an outer one also qualifies. Only the activity is checked as a fallback. If the
     * activity is a ComponentProvider whose component is not an Injector, the activity itself is
     * not tried. When nothing matches, requireNotNull throws IllegalArgumentException with the
     * message below.
     */
    private fun injector(): Injector {
        var current: Fragment? = parentFragment
        while (current != null) {
            ((current as? ComponentProvider)?.component as? Injector)?.let { return it }
            current = current.parentFragment
        }
        return requireNotNull(((activity as? ComponentProvider)?.component ?: activity) as? Injector) {
            "No parent fragment or activity of $this provides ${Injector::class.java.name}"
        }
    }

    /**
     * DialogFragment applies this style when it creates its dialog.
     */
    override fun getTheme(): Int = AppR.style.SgOrderStatusDetailsDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sg_order_status_details_fragment, container, false)

    /**
     * The inflated layout must hold a RecyclerView with id recycler_items. Each new view is given
     * the same controller's adapter, so rows pushed earlier show again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.recycler_items).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = epoxyController.adapter
        }
    }

    companion object {
        private const val ARG_EVENT_ID = "event_id"
        private const val ARG_TICKET_GROUP_ID = "ticket_group_id"
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_ORDER_STATUS = "order_status"

        /** Puts what the dialog shows into [bundle] and returns it. */
        fun applyArguments(
            bundle: Bundle,
            eventId: String?,
            ticketGroupId: String?,
            orderId: String?,
            orderStatus: OrderStatus.Status?,
        ): Bundle = bundle.apply {
            // Null values are stored as nulls: a null eventId later reads back as an empty string,
            // and the others read back as null. The same bundle is returned so the call can feed
            // straight into a fragment's arguments.
            putString(ARG_EVENT_ID, eventId)
            putString(ARG_TICKET_GROUP_ID, ticketGroupId)
            putString(ARG_ORDER_ID, orderId)
            putParcelable(ARG_ORDER_STATUS, orderStatus)
        }
    }
}
