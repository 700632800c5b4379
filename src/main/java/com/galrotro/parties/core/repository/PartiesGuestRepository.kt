/*
 * Guest-side repository contract; LeavePartyLogic calls it and PartiesGuestRepositoryImpl fulfils
 * it over PartiesApi.
 */
package com.galrotro.parties.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

/** Party operations of a guest. */
interface PartiesGuestRepository {

    suspend fun leaveParty(partyId: Long): Either<GalroTroRestrictedApiFailureDomain.Failure, Unit>
}
