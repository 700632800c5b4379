/*
 * Declares the Retrofit endpoints behind the bulk ticket sale feature, and BulkTicketSaleModule
 * obtains its implementation. Every method is suspend, so a call either returns the deserialized
 * body or throws on a failed or non-2xx response.
 */
package com.galrotro.android.bulkticketsale.listing.data.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

public interface BulkTicketSaleApi {
  @POST("prelist/summary")
  public suspend fun buildPrelistSummary(@Body request: BulkPrelistRequest):
      BulkPrelistSummaryResponse

  @POST("listings/bulk")
  public suspend fun createListings(@Body request: BulkUserListingsRequest):
      BulkUserListingsResponse

  /**
   * The leading slash makes Retrofit resolve this path from the host root, dropping any path of
   * the base URL, unlike relative paths such as prelist/summary.
   */
  @POST("/prelist/session")
  public suspend fun createPrelistSession(@Body request: BulkCreatePrelistSessionRequest):
      BulkCreatePrelistSessionResponse

  /**
   * Retrofit repeats the parameter once per element, so ids [3, 7] become ?id=3&id=7, and an empty
   * list sends no id parameter.
   */
  @GET("listings/bulk")
  public suspend fun getListings(@Query("id") ids: List<Int>): BulkGetUserListingsResponse

  /**
   * sessionId is URL-encoded into the path, so a/b is sent as a%2Fb. The leading slash again
   * resolves from the host root.
   */
  @GET("/prelist/session/{session_id}")
  public suspend fun getPrelistSession(@Path("session_id") sessionId: String):
      BulkGetPrelistSessionResponse

  @POST("prelist/preferences")
  public suspend fun setPrelistPreferences(@Body request: BulkPrelistPreferencesRequest):
      BulkPrelistPreferencesResponse

  /**
   * Shares BulkPrelistRequest with buildPrelistSummary but posts to prelist/prices and yields a
   * prices response.
   */
  @POST("prelist/prices")
  public suspend fun setPrelistPrices(@Body request: BulkPrelistRequest): BulkPrelistPricesResponse
}
