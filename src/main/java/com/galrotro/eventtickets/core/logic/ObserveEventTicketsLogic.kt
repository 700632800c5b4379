/*
 * Puts the repository's ticket stream for one event behind an injectable use-case interface; the
 * Impl adds no logic of its own.
 */
package com.galrotro.eventtickets.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.repository.EventTicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The tickets of one event, as they change. */
interface ObserveEventTicketsLogic {
    operator fun invoke(eventId: Long): Flow<Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>>

    class Impl @Inject constructor(private val repository: EventTicketsRepository) : ObserveEventTicketsLogic {
        // Returns the repository's flow directly, so failures arrive as Left values inside the
        // stream.
        override fun invoke(eventId: Long) = repository.observeEventTickets(eventId)
    }
}
