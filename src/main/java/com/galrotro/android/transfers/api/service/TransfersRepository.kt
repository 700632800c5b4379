/*
 * Routes ticket lists to EventTicketsApi and the summary and sending calls to CoreGalroTroApi,
 * returning each client's Single unchanged. The summary ids are sorted as strings, so the ids 9
 * and 10 are sent as 10 then 9.
 */
package com.galrotro.android.transfers.api.service

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import io.reactivex.Single

/** The transfer calls of the ticketing API: the user's tickets of an event, the summary, sending. */
class TransfersRepository(
    private val coreGalroTroApi: CoreGalroTroApi,
    private val eventTicketsApi: EventTicketsApi,
) {
    fun eventTickets(eventId: String): Single<EventTicketsResponse> =
        eventTicketsApi.eventTickets(eventId, null)

    /** The ids are sent sorted, so one selection always asks the same question. */
    fun transfersEventSummary(eventId: Long, ticketIds: Set<String>): Single<TransfersEventSummaryResponse> =
        coreGalroTroApi.transfersEventSummary(eventId, ticketIds.sorted())

    fun sendTransfer(request: TransferRequest): Single<TransferResponse> =
        coreGalroTroApi.sendTransfer(request)
}
