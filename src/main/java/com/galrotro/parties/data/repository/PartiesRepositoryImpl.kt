/*
 * Host-side repository that calls PartiesApi for each operation inside failureMapper.catching, so
 * every method returns the Either that catching produces rather than the API's plain result.
 */
package com.galrotro.parties.data.repository

import arrow.core.Either
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.parties.core.repository.PartiesRepository
import com.galrotro.parties.data.api.CreatePartyRequest
import com.galrotro.parties.data.api.PartiesApi
import javax.inject.Inject

class PartiesRepositoryImpl @Inject constructor(
    private val api: PartiesApi,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : PartiesRepository {

    override suspend fun createParty(
        tickets: List<Pair<String, Boolean>>,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse> = failureMapper.catching {
        // Each pair becomes a request ticket in the same order: ("A1", false) turns into
        // Ticket(ticketId = "A1", keep = false) and is sent as ticket_id.
        api.createParty(CreatePartyRequest(tickets.map { (id, keep) -> CreatePartyRequest.Ticket(id, keep) }))
    }

    override suspend fun cancelParty(partyId: Long) = failureMapper.catching { api.cancelParty(partyId) }

    /**
     * The return type is inferred from catching, which must yield the PartyResponse Either the
     * interface declares.
     */
    override suspend fun removeGuest(partyId: Long, userId: Long) =
        failureMapper.catching { api.removeGuest(partyId, userId) }
}
