/*
 * Reducer that applies a tickets load result to the model: the header, the tickets DayOfEventData
 * of any variant, and the parties status.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

private class TicketsHeaderViewModelUpdate(
    private val header: EventTicketsHeaderViewModel,
    private val eventData: DayOfEventData<EventTicketsResponse>,
    private val partiesStatus: PartiesStatus
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        // All three fields are replaced in a single copy, so the resulting model never pairs a new
        // header with older event data or an older parties status.
        return model.copy(
            headerModel = header,
            eventData = eventData,
            partiesStatus = partiesStatus
        )
    }
}
