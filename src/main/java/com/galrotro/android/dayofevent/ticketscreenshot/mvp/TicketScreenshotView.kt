package com.galrotro.android.dayofevent.ticketscreenshot.mvp

/** The ticket screenshot screen as its presenter drives it. */
interface TicketScreenshotView {

    /** Shows the pages of [ticketIds], starting at [firstPage]. */
    fun showPages(ticketIds: List<String>, firstPage: Int)

    /** Shows that no ticket of the group has a stored screenshot. */
    fun showEmpty()
}
