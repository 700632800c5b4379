/*
 * Removes several guests for the host by calling PartiesRepository.removeGuest once per distinct
 * id and stopping at the first Left.
 */
package com.galrotro.parties.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.parties.core.repository.PartiesRepository
import javax.inject.Inject

/**
 * The host removes the chosen guests one after the other. The first failure stops the removal and
 * is returned (guests removed before it stay removed); otherwise the party as it stands after the
 * last removal.
 */
interface RemoveGuestLogic {
    suspend operator fun invoke(
        partyId: Long,
        userIds: List<Long>,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>

    class Impl @Inject internal constructor(
        private val repository: PartiesRepository,
    ) : RemoveGuestLogic {
        override suspend fun invoke(
            partyId: Long,
            userIds: List<Long>,
        ): Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse> {
            // Throws IllegalArgumentException on an empty list; this also guarantees the loop runs
            // at least once, so result is set before the !! below.
            require(userIds.isNotEmpty()) { "No guest chosen" }
            var result: Either<GalroTroRestrictedApiFailureDomain.Failure, PartyResponse>? = null
            // distinct drops repeated ids but keeps first-seen order: [5, 7, 5] removes 5 then 7,
            // and if removing 5 fails, 7 is never tried.
            for (userId in userIds.distinct()) {
                result = repository.removeGuest(partyId, userId)
                if (result is Either.Left) break
            }
            // The last call's result: the failing Left, or the Right party from the final removal.
            return result!!
        }
    }
}
