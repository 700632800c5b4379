/*
 * Error callback that wraps a Throwable in DayOfEventData.Error and pushes it into the presenter's
 * eventWidgetData, so a widget failure arrives there as a data value.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData

private class WidgetsErrorRelay(
        private val presenter: EventTicketsPresenterImpl
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.eventWidgetData.accept(
                DayOfEventData.Error(e)
        )
    }
}
