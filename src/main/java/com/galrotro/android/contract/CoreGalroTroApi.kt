package com.galrotro.android.contract

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The part of the ticketing REST API that the shared layers call (the SDK's own API extends it).
 * Null query values are left out of the request.
 */
interface CoreGalroTroApi {

    @PUT("prompt/{promptId}/dismiss")
    fun dismissPrompt(
        @Path("promptId") promptId: String,
        @Query("device_id") androidId: String?,
        @Query("advertising_id") advertisingId: String?,
        @QueryMap extraQueries: Map<String, String>,
    ): Completable

    /** Takes a listing of the user's tickets off sale. */
    @DELETE("listings/{listingId}")
    fun delistListing(@Path("listingId") listingId: String): Completable

    /** Cancels a transfer the user sent that its recipient has not accepted yet. */
    @PUT("transfers/{transferId}/cancel")
    fun cancelTransfer(@Path("transferId") transferId: String, @Body body: Map<String, String>): Completable
}
