/*
 * Implements the payout calls by running each PayoutApi call inside failureMapper.catching. The
 * result of catching supplies the Either that the interface declares.
 */
package com.galrotro.payout.data.repository

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import com.galrotro.payout.core.repository.PayoutRepository
import com.galrotro.payout.data.api.PayoutApi
import javax.inject.Inject

/** The payout API calls, with what they throw turned into failures. */
class PayoutRepositoryImpl @Inject constructor(
    private val api: PayoutApi,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : PayoutRepository {
    /**
     * There is no dispatcher switch here, so the request runs on whatever context the caller's
     * coroutine uses.
     */
    override suspend fun addPayoutMethod(request: PayoutMethodRequest) = failureMapper.catching { api.addPayoutMethod(request) }
    override suspend fun editPayoutMethod(id: String, request: PayoutMethodRequest) = failureMapper.catching { api.editPayoutMethod(id, request) }
}
