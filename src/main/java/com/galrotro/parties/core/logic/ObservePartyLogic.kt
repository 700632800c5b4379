/*
 * Observes one party of an event by watching that event's tickets and turning each ticket emission
 * into either a party observation failure or a PartiesEvent.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.parties.core.failure.PartyObservationFailureMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface ObservePartyLogic {
    operator suspend fun invoke(
        eventId: Long,
        partyId: Long,
    ): Flow<Either<FailureDomain<PartyObservationFailure>, PartiesEvent>>

    /**
     * Keeps no state of its own: the ticket logic supplies the stream, and the failure mapper is
     * only passed on to partyFlow.
     */
    class Impl @Inject internal constructor(
        private val observeEventTickets: ObserveEventTicketsLogic,
        private val partyObservationFailureMapper: PartyObservationFailureMapper,
    ) : ObservePartyLogic {

        override suspend fun invoke(
            eventId: Long,
            partyId: Long
        ): Flow<Either<FailureDomain<PartyObservationFailure>, PartiesEvent>> {
            // Emits one result for each upstream emission; partyFlow is given eventId, partyId and
            // the mapper to build it.
            return observeEventTickets.invoke(
                eventId = eventId
            )
                .map { result ->
                    result.partyFlow(
                        eventId = eventId,
                        partyId = partyId,
                        partyObservationFailureMapper = partyObservationFailureMapper
                    )
                }
        }
    }
}
