package com.galrotro.eventtickets.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import kotlinx.coroutines.flow.Flow

/** One event's tickets, as the event tickets logic sees them. */
interface EventTicketsRepository {
    /** The event's tickets: the cached answer first when there is one, then each new answer or failure. */
    fun observeEventTickets(eventId: Long): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>>

    /** Fetches the event's tickets again; observers receive the new answer. */
    suspend fun refreshEventTickets(eventId: Long): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit>
}
