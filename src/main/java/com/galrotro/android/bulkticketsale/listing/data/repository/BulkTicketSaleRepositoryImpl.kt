/*
 * Implements BulkTicketSaleRepository by forwarding each call unchanged to BulkTicketSaleApi
 * inside failureMapper.catching, so thrown API errors come back as failures. Each method's return
 * type is whatever catching yields for that call, and it must match the interface's declared type.
 * Nothing is cached or retried here.
 */
package com.galrotro.android.bulkticketsale.listing.data.repository

import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository
import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest
import com.galrotro.domain.common.model.sales.BulkPrelistRequest
import com.galrotro.domain.common.model.sales.BulkUserListingsRequest
import javax.inject.Inject

/** The bulk sale API calls, with what they throw turned into failures. */
class BulkTicketSaleRepositoryImpl @Inject constructor(
    private val api: BulkTicketSaleApi,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : BulkTicketSaleRepository {
    /**
     * buildPrelistSummary and setPrelistPrices take the same request type but reach different API
     * calls, so swapping the two would still compile.
     */
    override suspend fun buildPrelistSummary(request: BulkPrelistRequest) = failureMapper.catching { api.buildPrelistSummary(request) }
    override suspend fun createListings(request: BulkUserListingsRequest) = failureMapper.catching { api.createListings(request) }
    override suspend fun createPrelistSession(request: BulkCreatePrelistSessionRequest) = failureMapper.catching { api.createPrelistSession(request) }
    /**
     * The id list goes to the API as given; an empty list is not short-circuited here.
     */
    override suspend fun getListings(ids: List<Int>) = failureMapper.catching { api.getListings(ids) }
    override suspend fun getPrelistSession(sessionId: String) = failureMapper.catching { api.getPrelistSession(sessionId) }
    override suspend fun setPrelistPreferences(request: BulkPrelistPreferencesRequest) = failureMapper.catching { api.setPrelistPreferences(request) }
    override suspend fun setPrelistPrices(request: BulkPrelistRequest) = failureMapper.catching { api.setPrelistPrices(request) }
}
