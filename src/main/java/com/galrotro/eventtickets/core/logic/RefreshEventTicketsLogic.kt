/*
 * Forwards a refresh of one event's tickets to the repository; the new tickets reach observers of
 * the ticket flow, not the result of this call.
 */
package com.galrotro.eventtickets.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.eventtickets.core.repository.EventTicketsRepository
import javax.inject.Inject

/** Fetches one event's tickets again (after a party or a transfer changed them). */
interface RefreshEventTicketsLogic {
    suspend operator fun invoke(eventId: Long): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit>

    class Impl @Inject constructor(private val repository: EventTicketsRepository) : RefreshEventTicketsLogic {
        // Suspends until the repository's refresh finishes.
        override suspend fun invoke(eventId: Long) = repository.refreshEventTickets(eventId)
    }
}
