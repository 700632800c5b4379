/*
 * Two failure cases for showing one party, plus a mapper that wraps each case in a FailureDomain
 * so callers such as partyFlow can return it as the Left of an Either.
 */
package com.galrotro.parties.core.failure

import com.galrotro.domain.common.failure.DomainFailure
import com.galrotro.domain.common.failure.FailureDomain
import javax.inject.Inject

/** Why a party could not be shown: it is not among the event's parties, or the event's tickets failed. */
sealed class PartyObservationFailure : DomainFailure() {
    data class PartyNotFound(val eventId: Long, val partyId: Long) : PartyObservationFailure()

    data class EventTicketsUnavailable(override val cause: Throwable?) : PartyObservationFailure()
}

/** Wraps party observation failures in their failure domain. */
class PartyObservationFailureMapper @Inject constructor() {

    fun createPartyNotFound(eventId: Long, partyId: Long): FailureDomain<PartyObservationFailure> =
        Domain(PartyObservationFailure.PartyNotFound(eventId, partyId))

    fun createEventTicketsUnavailable(cause: Throwable?): FailureDomain<PartyObservationFailure> =
        Domain(PartyObservationFailure.EventTicketsUnavailable(cause))

    /**
     * Private, so the two create methods are the only way to get this FailureDomain; when it is
     * returned as the FailureDomain interface, the value class is boxed.
     */
    @JvmInline
    private value class Domain(override val failure: PartyObservationFailure) : FailureDomain<PartyObservationFailure>
}
