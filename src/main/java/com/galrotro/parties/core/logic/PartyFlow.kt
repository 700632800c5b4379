package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.FailureDomain
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.parties.core.entity.PartiesEvent
import com.galrotro.parties.core.failure.PartyObservationFailure
import com.galrotro.parties.core.failure.PartyObservationFailureMapper

/**
 * The party [partyId] as one answer of the event's tickets shows it: found when the tickets hold
 * that party, not found when they hold none or another one, unavailable when the tickets failed.
 */
internal fun Either<GalroTroRestrictedApiFailureDomain.Failure, EventTicketsResponse>.partyFlow(
    eventId: Long,
    partyId: Long,
    partyObservationFailureMapper: PartyObservationFailureMapper,
): Either<FailureDomain<PartyObservationFailure>, PartiesEvent> = when (this) {
    is Either.Left -> Either.Left(partyObservationFailureMapper.createEventTicketsUnavailable(a))
    is Either.Right -> b.party
        ?.takeIf { it.id == partyId }
        ?.let { party ->
            Either.Right(
                PartiesEvent(
                    eventId = eventId,
                    party = party,
                    eventTitle = b.displayInfo?.title?.primary.orEmpty(),
                    location = b.venue?.name,
                ),
            )
        }
        ?: Either.Left(partyObservationFailureMapper.createPartyNotFound(eventId, partyId))
}
