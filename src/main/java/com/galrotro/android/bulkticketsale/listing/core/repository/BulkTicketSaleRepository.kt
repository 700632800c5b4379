/*
 * Defines the suspend contract the bulk ticket sale listing code uses for prelist summaries,
 * prices, preferences, prelist sessions and bulk listings. Each method takes the same argument as
 * the matching BulkTicketSaleApi call. Instead of the raw response, each returns an Arrow Either,
 * with Left carrying the restricted API failure and Right the response. Callers can then branch on
 * the value rather than handle the call's outcome some other way.
 */
package com.galrotro.android.bulkticketsale.listing.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetPrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingsResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPricesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistRequest
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkUserListingsRequest
import com.galrotro.domain.common.model.sales.BulkUserListingsResponse

public interface BulkTicketSaleRepository {
  /**
   * Takes the same BulkPrelistRequest type as setPrelistPrices; the two differ only in what comes
   * back, a summary here and prices there.
   */
  public suspend fun buildPrelistSummary(request: BulkPrelistRequest):
      Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistSummaryResponse>

  /**
   * Listings are created from a BulkUserListingsRequest, whereas getListings looks them up by a
   * list of integer ids.
   */
  public suspend fun createListings(request: BulkUserListingsRequest):
      Either<GalroTroRestrictedApiFailureDomain.Failure, BulkUserListingsResponse>

  public suspend fun createPrelistSession(request: BulkCreatePrelistSessionRequest):
      Either<GalroTroRestrictedApiFailureDomain.Failure, BulkCreatePrelistSessionResponse>

  /**
   * The ids match the matching API call's query list, which sends each one as a separate id value.
   */
  public suspend fun getListings(ids: List<Int>):
      Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingsResponse>

  /**
   * sessionId is a String, unlike the integer listing ids, and fills the session path segment of
   * the matching API call.
   */
  public suspend fun getPrelistSession(sessionId: String):
      Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetPrelistSessionResponse>

  /**
   * Preferences have their own request and response types, separate from the BulkPrelistRequest
   * shared by summary and prices.
   */
  public suspend fun setPrelistPreferences(request: BulkPrelistPreferencesRequest):
      Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistPreferencesResponse>

  public suspend fun setPrelistPrices(request: BulkPrelistRequest):
      Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistPricesResponse>
}
