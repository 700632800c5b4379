/*
 * Guest-side repository that runs the leave call inside failureMapper.catching and returns the
 * resulting Either, with Unit on success because leaveParty returns Unit.
 */
package com.galrotro.parties.data.repository

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.parties.core.repository.PartiesGuestRepository
import com.galrotro.parties.data.api.PartiesApi
import javax.inject.Inject

class PartiesGuestRepositoryImpl @Inject constructor(
    private val api: PartiesApi,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : PartiesGuestRepository {

    override suspend fun leaveParty(partyId: Long) = failureMapper.catching { api.leaveParty(partyId) }
}
