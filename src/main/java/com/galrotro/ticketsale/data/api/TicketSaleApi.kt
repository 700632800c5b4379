/*
 * Defines the Retrofit endpoints for selling one ticket group. A GET reads the prelist info for
 * the current choices, a POST creates a listing and a PUT replaces an existing one, and both send
 * the same request body.
 */
package com.galrotro.ticketsale.data.api

import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.sales.LegacyPrelistInfoResponse
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The single ticket group sale calls; a null query value is left out of the request. */
public interface TicketSaleApi {
  /**
   * The price goes out here as a BigDecimal query value, while the listing body carries an integer
   * price.
   */
  @GET("tickets/groups/{id}/prelist-info")
  public suspend fun prelistInfo(
    @Path("id") ticketGroupId: String,
    @Query("quantity") quantity: Int?,
    @Query("price_per_ticket") pricePerTicket: BigDecimal?,
    @Query("listing_id") existingListingId: String?,
    @Query("payout_method_id") payoutMethodId: String?,
  ): LegacyPrelistInfoResponse

  /**
   * Used when no listing exists yet.
   */
  @POST("listings")
  public suspend fun createListing(@Body request: TicketSaleListingRequest): MarketplaceListingResponse

  /**
   * The listing id fills the path, and the body has the same fields as a new listing.
   */
  @PUT("listings/{id}")
  public suspend fun updateListing(
    @Path("id") listingId: String,
    @Body request: TicketSaleListingRequest,
  ): MarketplaceListingResponse
}
