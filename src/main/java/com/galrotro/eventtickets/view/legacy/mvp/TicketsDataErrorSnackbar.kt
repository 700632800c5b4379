/*
 * View action for a failed tickets load: it logs the error's throwable through the presenter's
 * logger under EventTicketsPresenterImpl.TAG, then shows the generic network-issue snackbar.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.ui.R
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

private class TicketsDataErrorSnackbar(
    private val presenter: EventTicketsPresenterImpl,
    private val eventData: DayOfEventData<EventTicketsResponse>
) : (EventTicketsView) -> Unit {

    override fun invoke(view: EventTicketsView) {
        // The cast requires eventData to be DayOfEventData.Error; any other variant throws
        // ClassCastException here, before the snackbar is shown.
        presenter.logger.e(EventTicketsPresenterImpl.TAG, "DayOfEventData.Error", (eventData as DayOfEventData.Error).throwable)
        view.showErrorSnackbar(R.string.sg_error_network_issue)
    }
}
