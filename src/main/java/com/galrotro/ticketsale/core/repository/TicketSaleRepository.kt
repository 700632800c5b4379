/*
 * Declares the two sale calls for one ticket group. Each returns an Either: the left side is a
 * restricted-API failure and the right side is the loaded data, so callers fold over the result
 * instead of catching exceptions.
 */
package com.galrotro.ticketsale.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.sales.PrelistInfo
import java.math.BigDecimal

/** The single ticket group sale calls, with their failures as values. */
public interface TicketSaleRepository {
  /**
   * Every argument after the group id is optional. This lets the info be asked for before a
   * quantity, price or payout has been chosen.
   */
  public suspend fun getPrelistInfo(
    ticketGroupId: String,
    quantity: Int?,
    pricePerTicket: BigDecimal?,
    existingListingId: String?,
    payoutMethodId: String?,
  ): Either<GalroTroRestrictedApiFailureDomain.Failure, PrelistInfo>

  /** Lists the tickets, or sets the new price of [existingListingId] when given. */
  public suspend fun createOrUpdateListing(
    ticketGroupId: String,
    quantity: Int,
    pricePerTicket: Int,
    existingListingId: String?,
    payoutMethodId: String?,
  ): Either<GalroTroRestrictedApiFailureDomain.Failure, MarketplaceListingResponse>
}
