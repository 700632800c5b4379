/*
 * Forwards the host's cancel request to PartiesRepository and returns its Either unchanged: Unit
 * on success, the restricted API failure otherwise.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.parties.core.repository.PartiesRepository
import javax.inject.Inject

/** The host ends the party; its tickets go back to the host. */
interface CancelPartyLogic {
    suspend operator fun invoke(partyId: Long): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit>

    class Impl @Inject internal constructor(
        private val repository: PartiesRepository,
    ) : CancelPartyLogic {
        // No checks or retries here; the repository's result is the whole answer.
        override suspend fun invoke(partyId: Long) = repository.cancelParty(partyId)
    }
}
