/*
 * Error callback that wraps a Throwable in DayOfEventData.Error and pushes it into the presenter's
 * eventTicketData, so a stream failure arrives there as a data value.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData

private class TicketsErrorRelay(
    private val presenter: EventTicketsPresenterImpl
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.eventTicketData.accept(
            DayOfEventData.Error(e)
        )
    }
}
