/*
 * Creates a party by passing the ticket pairs to PartiesRepository and returns the repository's
 * failure or PartyResponse as an Either.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.parties.core.repository.PartiesRepository
import javax.inject.Inject

interface CreatePartyLogic {
    suspend operator fun invoke(
        tickets: List<Pair<String, Boolean>>
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>

    class Impl @Inject internal constructor(
        private val repository: PartiesRepository,
    ) : CreatePartyLogic {
        override suspend operator fun invoke(
            tickets: List<Pair<String, Boolean>>
        ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse> {
            // Each case is copied into a new Either: Left's a goes out as the failure and Right's
            // b as the PartyResponse.
            return when (val result = repository.createParty(tickets)) {
                is Either.Left -> Either.Left(result.a)
                is Either.Right -> Either.Right(result.b)
            }
        }
    }
}
