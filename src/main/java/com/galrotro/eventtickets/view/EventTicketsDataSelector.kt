/*
 * Function object that hands back an EventTicketsViewModel's eventTicketsData unchanged, so a null
 * field passes straight through to the caller as null.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel

internal object EventTicketsDataSelector : (EventTicketsViewModel) -> DayOfEventData<EventTicketsResponse>? {
    override fun invoke(it: EventTicketsViewModel) = it.eventTicketsData
}
