/*
 * Declares Retrofit calls to the ticketing API: each method is one HTTP request built from its
 * parameters. A method returns a Completable when only success matters, or a Single of the parsed
 * reply. Methods annotated with @Url send the request to a complete URL the caller passes instead
 * of a relative path. A List query such as ticketIds is sent as one ticket_ids[] value per
 * element.
 */
package com.galrotro.android.contract

import com.galrotro.android.transfers.api.model.TransfersEventSummaryResponse
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The part of the ticketing REST API that the shared layers call (the SDK's own API extends it).
 * Null query values are left out of the request.
 */
interface CoreGalroTroApi {

    /**
     * Dismisses the prompt with promptId. The device and advertising ids travel as query values,
     * and each extraQueries entry adds one more; for example, a map of src to home adds src=home.
     */
    @PUT("prompt/{promptId}/dismiss")
    fun dismissPrompt(
        @Path("promptId") promptId: String,
        @Query("device_id") androidId: String?,
        @Query("advertising_id") advertisingId: String?,
        @QueryMap extraQueries: Map<String, String>,
    ): Completable

    /** Confirms the user's mobile phone with the code sent to it; answers the updated user. */
    @FormUrlEncoded
    @POST("users/mobile-phone/verify")
    fun verifyPhone(
        @Field("mobile_phone") mobilePhone: String,
        @Field("code") verificationCode: String,
    ): Single<AuthUser>

    /**
     * Asks for the verification code to be sent again. The phone goes in the form field
     * mobile_phone, so the request body is form-encoded, not a query.
     */
    @FormUrlEncoded
    @POST("users/mobile-phone/resend-verify")
    fun resendVerifyPhone(@Field("mobile_phone") toPhone: String): Completable
    /** Takes a listing of the user's tickets off sale. */
    @DELETE("listings/{listingId}")
    fun delistListing(@Path("listingId") listingId: String): Completable

    /** Cancels a transfer the user sent that its recipient has not accepted yet. */
    @PUT("transfers/{transferId}/cancel")
    fun cancelTransfer(@Path("transferId") transferId: String, @Body body: Map<String, String>): Completable

    /** Accepts or declines an incoming transfer through the URL of the transfer's action. */
    @PUT
    fun transferAction(@Url url: String, @Body body: Map<String, String>): Completable

    /** Dismisses a My Tickets ingestion notice through its dismiss URL. */
    @PUT
    fun dismissIngestion(@Url url: String): Completable

    /** Sends tickets to one recipient. */
    @POST("transfers")
    fun sendTransfer(@Body transferRequest: TransferRequest): Single<TransferResponse>

    /** The GalroTro users that match what the sender typed. */
    @GET("users/suggestions")
    fun userSuggestions(@Query("q") query: String): Single<UserSuggestionsResponse>

    /** The event of the chosen tickets and how many of them can be sent together. */
    @GET("events/{eventId}/transfer_summary")
    fun transfersEventSummary(
        @Path("eventId") eventId: Long,
        @Query("ticket_ids[]") ticketIds: List<String>,
    ): Single<TransfersEventSummaryResponse>
}
