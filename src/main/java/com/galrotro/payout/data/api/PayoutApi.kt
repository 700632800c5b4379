/*
 * Declares a Retrofit service with two suspending calls that each send a PayoutMethodRequest body
 * and decode a PayoutMethodResponse.
 */
package com.galrotro.payout.data.api

import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import com.galrotro.domain.common.model.payouts.PayoutMethodResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PayoutApi {
  /**
   * The id fills the {id} path segment, while addPayoutMethod posts to the bare collection path.
   */
  @PUT("payout_methods/{id}")
  suspend fun editPayoutMethod(
    @Path("id") id: String,
    @Body request: PayoutMethodRequest,
  ): PayoutMethodResponse

  @POST("payout_methods")
  suspend fun addPayoutMethod(
    @Body request: PayoutMethodRequest,
  ): PayoutMethodResponse
}
