package com.galrotro.android.sdk.ticket

import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.ReloadRequestType
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import io.reactivex.Observable

/**
 * The SDK's tickets for the host app (GalroTro.ticketClient): the events of the user's My Tickets
 * and each event's tickets, as the SDK's own screens show them and keep them for offline use.
 */
class TicketClient(
    private val myTicketsRepository: MyTicketsRepository,
    private val myTicketsBuzzfeedController: MyTicketsBuzzfeedController,
    private val eventTicketsRepository: EventTicketsRepository,
    private val eventTicketsPersistence: EventTicketsPersistence,
) {
    /** The ids of the events the user holds tickets for: the stored ones first, then each load's. */
    fun eventIds(): Observable<List<String>> = myTicketsRepository.eventIds()

    /** Loads My Tickets again, as the user's pull to refresh does. */
    fun refresh() = myTicketsBuzzfeedController.reload(ReloadRequestType.USER_INITIATED_REFRESH)

    /** The tickets of the event [eventId]: what is stored (or loading), then each load's result. */
    fun eventTickets(eventId: String): Observable<DayOfEventData<EventTicketsResponse>> =
        eventTicketsRepository.observeData(eventId)

    /** Whether the tickets of the event [eventId] are stored, so that they show offline. */
    fun hasStoredTickets(eventId: String): Boolean = eventId in eventTicketsPersistence.eventIds()
}
