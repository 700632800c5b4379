/*
 * Holds the group's ticket ids and the starting page, both set once from the fragment's arguments.
 * On start it tells the view to show the pages or the empty state. Page images come straight from
 * the screenshot cache, and going back is handed to the navigator.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp

import android.widget.ImageView
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Pages through the stored screenshots of a ticket group's tickets, opening at the ticket that
 * was tapped; a page whose screenshot is gone shows nothing.
 */
class TicketScreenshotPresenter(
    private val navigator: DayOfEventNavigator,
    private val imageCache: ScreenshotImageCache,
    schedulerFactory: RxSchedulerFactory2,
) : BasePresenter<TicketScreenshotView>(schedulerFactory.main()) {

    /**
     * Empty until setData runs, so a start before setData shows the empty state.
     */
    private var ticketIds: List<String> = emptyList()
    private var firstPage: Int = 0

    fun setData(ticket: EventTicket, ticketGroup: EventTicketGroup) {
        ticketIds = ticketGroup.tickets.map { it.id }
        // indexOf gives -1 when the tapped ticket is not in the group, and coercing then opens the
        // first page. With ids [a, b, c], tapping b gives 1 and tapping d gives 0.
        firstPage = ticketIds.indexOf(ticket.id).coerceAtLeast(0)
    }

    override fun start() {
        // The empty state is chosen only when the group has no tickets at all, not when
        // screenshots are missing.
        sendToView { view -> if (ticketIds.isEmpty()) view.showEmpty() else view.showPages(ticketIds, firstPage) }
    }

    /** Puts the stored screenshot of [ticketId] into [view]; false when there is none. */
    fun showScreenshot(ticketId: String, view: ImageView): Boolean = imageCache.show(ticketId, view)

    fun navigateBack() = navigator.navigate(DayOfEventScreen.Back)
}
