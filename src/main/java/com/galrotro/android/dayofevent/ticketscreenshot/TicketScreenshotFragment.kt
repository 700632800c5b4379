/*
 * Shows a full-screen pager of ticket screenshots driven by the presenter. newInstance packs the
 * tapped ticket and its group into arguments, and onCreate passes them to the presenter. The
 * presenter, bound from onStart to onStop, calls back with the pages or the empty state, and each
 * page asks it to draw that ticket's screenshot. Pager and indicator are held only between
 * onCreateCustomView and onDestroyView.
 */
package com.galrotro.android.dayofevent.ticketscreenshot

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenter
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotView
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import javax.inject.Inject

/**
 * The stored screenshots of a ticket group's tickets, one page a ticket, opened at the ticket that
 * was tapped; the page indicator says which of them is shown.
 */
class TicketScreenshotFragment : BaseGalroTroFragment<Parcelable, TicketScreenshotFragmentComponent>(), TicketScreenshotView {

    /**
     * Set through injectSelf by the fragment component's members injector.
     */
    @Inject
    lateinit var presenter: TicketScreenshotPresenter

    @Inject
    lateinit var imageLoader: SgImageLoader

    @Inject
    lateinit var resourcesHelper: ResourcesHelper

    /**
     * Nullable and cleared in onDestroyView so the old view hierarchy is not kept. showPages and
     * showEmpty return quietly while these are null.
     */
    private var pager: ViewPager2? = null
    private var pageIndicator: TextView? = null

    /**
     * The host activity's component must implement TicketScreenshotFragmentComponentProvider, or
     * this cast throws ClassCastException.
     */
    override fun generateFragmentComponent(activityComponent: Any?): TicketScreenshotFragmentComponent =
        (activityComponent as TicketScreenshotFragmentComponentProvider).ticketScreenShotFragmentComponentBuilder().build()

    override fun injectSelf(fragmentComponent: TicketScreenshotFragmentComponent) = fragmentComponent.inject(this)

    override fun onCreate() {
        // requireArguments throws when there are no arguments, and the !! below throws when either
        // parcelable is missing, so the fragment must be made by newInstance.
        val args = requireArguments()
        // The untyped getParcelable is deprecated on newer platforms, so its warning is
        // suppressed.
        @Suppress("DEPRECATION")
        presenter.setData(args.getParcelable(ARG_TICKET)!!, args.getParcelable(ARG_TICKET_GROUP)!!)
    }

    override fun onCreateCustomView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sg_event_tickets_screenshot_fragment, container, false).apply {
            pager = findViewById(R.id.pager)
            pageIndicator = findViewById(R.id.pager_indicator)
            findViewById<View>(R.id.back_button).setOnClickListener { presenter.navigateBack() }
        }

    override fun onStart() {
        super.onStart()
        presenter.bind(this)
    }

    override fun onStop() {
        // Unbinding before super.onStop pairs each bind made in onStart with exactly one unbind.
        presenter.unbind()
        super.onStop()
    }

    override fun onDestroyView() {
        pager = null
        pageIndicator = null
        super.onDestroyView()
    }

    override fun showPages(ticketIds: List<String>, firstPage: Int) {
        val pager = pager ?: return
        pager.adapter = ScreenshotAdapter(ticketIds)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageIndicator?.text = pageText(position, ticketIds.size)
            }
        })
        // Jumps without animation to the tapped ticket: ids [a, b, c] with firstPage 1 open on b.
        pager.setCurrentItem(firstPage, false)
        // Set here too, because no page-selected event need arrive when the pager already sits on
        // firstPage, as it does for 0. With 3 tickets and firstPage 1 the text reads 2 / 3.
        pageIndicator?.text = pageText(firstPage, ticketIds.size)
    }

    override fun showEmpty() {
        // Only the indicator is hidden. Without a showPages call the pager has no adapter and
        // shows nothing.
        pageIndicator?.isVisible = false
    }

    /**
     * Positions count from zero and the text counts from one: position 0 of 4 reads 1 / 4.
     */
    private fun pageText(position: Int, count: Int) = "${position + 1} / $count"

    private inner class ScreenshotAdapter(private val ticketIds: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = ticketIds.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.sg_event_tickets_ticket_screenshot_view, parent, false),
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView.findViewById<ImageView>(R.id.screenshot)
            // A recycled page may still hold another ticket's image, so it is cleared when this
            // ticket has no stored screenshot.
            if (!presenter.showScreenshot(ticketIds[position], image)) image.setImageDrawable(null)
        }
    }

    companion object {
        private const val ARG_TICKET = "ticket"
        private const val ARG_TICKET_GROUP = "ticket_group"

        fun newInstance(ticket: EventTicket, ticketGroup: EventTicketGroup): TicketScreenshotFragment =
            TicketScreenshotFragment().apply { arguments = bundleOf(ARG_TICKET to ticket, ARG_TICKET_GROUP to ticketGroup) }
    }
}
