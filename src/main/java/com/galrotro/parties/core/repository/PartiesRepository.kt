/*
 * Host-side repository contract used by CancelPartyLogic and RemoveGuestLogic, and implemented
 * over PartiesApi by PartiesRepositoryImpl.
 */
package com.galrotro.parties.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyResponse

/** Party operations of the host. */
interface PartiesRepository {

    /** Each pair is a ticket id and whether the host keeps that ticket (false: reserved for guests). */
    suspend fun createParty(
        tickets: List<Pair<String, Boolean>>,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>

    suspend fun cancelParty(partyId: Long): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit>

    /**
     * Answers with the updated party, so a caller that removes several guests gets the latest
     * state from its last call.
     */
    suspend fun removeGuest(
        partyId: Long,
        userId: Long,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>
}
