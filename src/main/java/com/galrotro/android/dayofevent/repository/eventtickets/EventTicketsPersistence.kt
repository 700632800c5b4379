package com.galrotro.android.dayofevent.repository.eventtickets

import com.galrotro.android.dayofevent.repository.shared.Persistence
import com.galrotro.domain.common.model.tickets.EventTicketsResponse

/** The tickets of each event kept on the device, so that they show offline. */
interface EventTicketsPersistence : Persistence<EventTicketsResponse>
