/*
 * Adapts TicketSaleApi to the repository contract by running each call inside
 * failureMapper.catching, so the returned Either carries either the API result or a mapped
 * failure. Prelist info is unwrapped from its legacy response, and one method chooses between
 * creating and updating a listing.
 */
package com.galrotro.ticketsale.data.repository

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.ticketsale.core.repository.TicketSaleRepository
import com.galrotro.ticketsale.data.api.TicketSaleApi
import com.galrotro.ticketsale.data.api.TicketSaleListingRequest
import java.math.BigDecimal
import javax.inject.Inject

/** The ticket sale API calls, with what they throw turned into failures. */
class TicketSaleRepositoryImpl @Inject constructor(
    private val api: TicketSaleApi,
    private val failureMapper: GalroTroRestrictedApiFailureMapper,
) : TicketSaleRepository {
    override suspend fun getPrelistInfo(
        ticketGroupId: String,
        quantity: Int?,
        pricePerTicket: BigDecimal?,
        existingListingId: String?,
        payoutMethodId: String?,
    ) = failureMapper.catching {
        // Only the prelistInfo field of the legacy response reaches the caller.
        api.prelistInfo(ticketGroupId, quantity, pricePerTicket, existingListingId, payoutMethodId).prelistInfo
    }

    override suspend fun createOrUpdateListing(
        ticketGroupId: String,
        quantity: Int,
        pricePerTicket: Int,
        existingListingId: String?,
        payoutMethodId: String?,
    ) = failureMapper.catching {
        // The existing listing id is not part of the body; it only picks the endpoint below.
        val request = TicketSaleListingRequest(ticketGroupId, quantity, pricePerTicket, payoutMethodId)
        // A null existingListingId means a new listing sent by POST; otherwise the same request
        // updates that listing by PUT.
        if (existingListingId == null) api.createListing(request) else api.updateListing(existingListingId, request)
    }
}
