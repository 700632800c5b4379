/*
 * Forwards the guest's leave request to PartiesGuestRepository, the guest-side repository rather
 * than the host's PartiesRepository, and returns its Either unchanged.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.parties.core.repository.PartiesGuestRepository
import javax.inject.Inject

/** A guest leaves the party; the tickets the guest claimed go back to the party. */
interface LeavePartyLogic {
    suspend operator fun invoke(partyId: Long): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit>

    class Impl @Inject internal constructor(
        private val repository: PartiesGuestRepository,
    ) : LeavePartyLogic {
        // Any failure comes back as the Left of the repository's result.
        override suspend fun invoke(partyId: Long) = repository.leaveParty(partyId)
    }
}
