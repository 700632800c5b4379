/*
 * Declares the enterprise HTTP endpoints as a Retrofit service interface, from which Retrofit
 * builds an implementation that turns each annotated method into a request. Methods returning Call
 * are run by the caller through execute or enqueue; Single and Completable ones rely on an RxJava
 * 2 call adapter and start the request when subscribed. Paths without a leading slash resolve
 * against the base URL, @Url methods take the target from the caller, and nullable query arguments
 * are left out when null. The interface holds no state, so its methods can be called in any order.
 */
package com.galrotro.android.sdk.network

import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.request.ChangeDefaultPaymentMethodRequest
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.BillingInfoResponse
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.api.model.response.MarketsResponse
import com.galrotro.api.model.response.PaymentMethodResponse
import com.galrotro.api.model.response.PaymentMethodsResponse
import com.galrotro.api.model.response.SingleUseTokenResponse
import com.galrotro.api.model.sales.PreTransferInfoResponse
import com.galrotro.api.model.transactions.TransactionsGalroTroResponse
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AuthResponse
import com.galrotro.domain.common.model.listing.LegacyMarketplaceListingRequest
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.listing.MarketplaceListingsResponse
import com.galrotro.domain.common.model.listing.MarketplaceSaleResponse
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.listing.PricingStrategyResponse
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedResponse
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse
import com.galrotro.domain.common.model.sales.LegacyPrelistInfoResponse
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.GooglePayPassesResponse
import com.galrotro.domain.common.model.transfers.TransferPaidRequest
import com.galrotro.domain.common.model.transfers.TransferRequest
import com.galrotro.domain.common.model.transfers.TransferResponse
import com.galrotro.domain.common.model.transfers.UserSuggestionsResponse
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUserAccounts

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

@Suppress("HasPlatformType", "ktlint:standard:max-line-length")
interface GalroTroEnterpriseApi {
  /**
   * With perPage and page null only sort is sent; with 20 and 2 the query also carries per_page=20
   * and page=2.
   */
  @GET("transactions")
  fun transactions(
    @Query("per_page")
    perPage: Int?,
    @Query("page")
    page: Int?,
    @Query("sort")
    sort: String
  ): Call<TransactionsGalroTroResponse>

  @GET
  fun downloadPdf(@Url url: String): Call<ResponseBody>

  /**
   * Both Booleans are always sent as true or false, added to whatever query the caller's url
   * already has.
   */
  @GET
  fun myTickets(
    @Url
    url: String,
    @Query("user_initiated_refresh")
    userInitiatedRefresh: Boolean,
    @Query("from_account_linking")
    fromAccountLinking: Boolean
  ): Single<MyTicketsBuzzfeedResponse>

  /**
   * Completable carries no body, so callers can only observe success or failure.
   */
  @POST
  fun dismissIngestion(
    @Url
    url: String
  ): Completable

  /**
   * A null refreshCount drops refresh_count entirely; eventId is URL-encoded into a single path
   * segment.
   */
  @GET("event_tickets/{eventId}")
  fun eventTickets(@Path(value = "eventId") eventId: String, @Query("refresh_count") refreshCount: Long?): Single<EventTicketsResponse>

  @GET
  fun googlePayPasses(@Url url: String): Single<GooglePayPassesResponse>

  /**
   * Each list item repeats the key, so ids a and b send ticket_ids[] twice, once per value, and an
   * empty list adds no parameter.
   */
  @GET("google_pay_passes")
  fun googlePayPassesByTicketId(@Query("ticket_ids[]") ticketIds: List<String>): Single<GooglePayPassesResponse>

  /**
   * grant_type is fixed in the path's query string, while code and code_verifier travel as form
   * fields in the body.
   */
  @FormUrlEncoded
  @POST("oauth/access_token?grant_type=authorization_code")
  fun authenticateCode(@Field("code") code: String, @Field("code_verifier") code_verifier: String): Single<AuthResponse>

  // Transfers
  @GET("transfers/{transfer_id}/{transfer_signature}")
  fun transfer(
    @Path("transfer_id") id: Long,
    @Path("transfer_signature") signature: String
  ): Single<TransferResponse>

  @POST("transfers")
  fun sendTransfer(@Body transferRequest: TransferRequest): Single<TransferResponse>

  /**
   * Path values are encoded, so a slash inside the signature is sent as %2F and stays within one
   * segment instead of splitting the route.
   */
  @PUT("transfers/{transfer_id}/{transfer_signature}/accept")
  fun acceptTransfer(
    @Path("transfer_id") id: String,
    @Path("transfer_signature") signature: String,
    @Body paymentMethodToken: TransferPaidRequest
  ): Single<TransferResponse>

  @PUT("transfers/{transfer_id}/{transfer_signature}/decline")
  fun declineTransfer(
    @Path("transfer_id") id: String,
    @Path("transfer_signature") signature: String,
    @Body body: Map<String, String>
  ): Single<TransferResponse>

  /**
   * Decline and cancel both send a string map as the body, but cancel needs only the transfer id,
   * not the signature.
   */
  @PUT("transfers/{transfer_id}/cancel")
  fun cancelTransfer(@Path("transfer_id") id: String, @Body body: Map<String, String>): Single<TransferResponse>

  /**
   * The caller's url replaces the path; a relative value still resolves against the base URL.
   */
  @PUT
  fun transferAction(@Url url: String, @Body body: Map<String, String>): Single<TransferResponse>

  @GET("users/suggestions")
  fun userSuggestions(@Query("q") query: String): Single<UserSuggestionsResponse>

  @GET("tickets/groups/{id}/pretransfer_info")
  fun preTransferInfo(
    @Path("id") ticketId: String,
    @Query("quantity") quantity: Int?
  ): Single<PreTransferInfoResponse>

  /**
   * Every argument but quantity is non-null and always sent; pricePerTicket goes through a string
   * converter or toString, so a BigDecimal of 12.50 keeps its scale and is sent as 12.50.
   */
  @GET("tickets/groups/{id}/prelist-info")
  fun prelistInfo(
    @Path("id") id: String, @Query("quantity") quantity: Int?, @Query(
      "price_per_ticket"
    ) pricePerTicket: BigDecimal, @Query("listing_id") existingListingId: String, @Query(
      "payout_method_id"
    ) payoutMethodId: String
  ): Single<LegacyPrelistInfoResponse>

  // Payment
  @GET("payment_methods/billing_info")
  fun billingInfo(
    @Query("country_code") countryCode: String,
    @Query("event_id") eventId: String
  ): Single<BillingInfoResponse>

  /**
   * Every payment method call carries the sandbox flag as a query parameter, sent as true or
   * false.
   */
  @GET("payment_methods")
  fun paymentMethods(@Query("sandbox") sandbox: Boolean): Single<PaymentMethodsResponse>

  @POST("payment_methods")
  fun addPaymentMethod(
    @Body paymentMethod: PaymentMethod,
    @Query("sandbox") sandbox: Boolean
  ): Single<PaymentMethodResponse>

  @PUT("payment_methods")
  fun updatePaymentMethod(
    @Body paymentMethod: PaymentMethod,
    @Query("sandbox") sandbox: Boolean
  ): Single<PaymentMethodResponse>

  @PATCH("payment_methods")
  fun setDefaultPaymentMethod(
    @Body request: ChangeDefaultPaymentMethodRequest,
    @Query("sandbox") sandbox: Boolean
  ): Completable

  /**
   * The method to remove is identified only by the token query value, and no body is sent.
   */
  @DELETE("payment_methods")
  fun deletePaymentMethod(
    @Query("token") paymentToken: String,
    @Query("sandbox") sandbox: Boolean
  ): Completable

  /**
   * Returns the full PaymentMethodsResponse rather than a single method, and the token is a path
   * segment here while deletePaymentMethod sends it as a query.
   */
  @POST("payment_methods/{token}/upgrade")
  fun upgradeToRecoupment(
    @Path("token") token: String,
    @Body parameters: Map<String, String>,
    @Query("sandbox") sandbox: Boolean
  ): Single<PaymentMethodsResponse>

  /**
   * The Authorization header text comes from the AccessToken through a string converter or its
   * toString, set per call.
   */
  @GET("me/extended")
  fun meExtended(@Header("Authorization") authorization: AccessToken): Single<AuthUser>

  @POST("users/single_use_token")
  fun singleUseToken(@Header("Authorization") authorization: AccessToken): Single<SingleUseTokenResponse>

  /**
   * Each map entry becomes one form field with its value turned into a string, so mapOf("name" to
   * "A", "age" to 3) sends name=A and age=3.
   */
  @FormUrlEncoded
  @PUT("users/{user_id}")
  fun updateAccount(
    @Path("user_id")
    userId: Int,
    @FieldMap
    params: Map<String, Any>
  ): Single<AuthUser>

  @GET("payout_methods")
  fun payoutMethods(): Single<PayoutMethodsResponse>

  @GET("listings")
  fun marketplaceListings(
    @Query("per_page") perPage: Int?,
    @Query("page") page: Int?
  ): Single<MarketplaceListingsResponse>

  @POST("listings")
  fun createMarketplaceListing(
    @Body request: LegacyMarketplaceListingRequest
  ): Single<MarketplaceListingResponse>

  /**
   * Listing calls put the listing id in the path and send the change as the body; close takes a
   * plain string map.
   */
  @PUT("listings/{id}/close")
  fun closeMarketplaceListing(
    @Path("id") marketplaceListingId: String,
    @Body body: Map<String, String>
  ): Single<MarketplaceListingResponse>

  @PUT("listings/{id}/user_marketplaces")
  fun updateMarketplacesForListing(
    @Path("id") marketplaceListingId: String,
    @Body request: MarketplacesUpdateRequest
  ): Single<MarketplacesUpdateResponse>

  @PUT("listings/{id}/pricing_strategy")
  fun changeMarketplaceListingPricing(
    @Path("id") marketplaceListingId: String,
    @Body request: PricingStrategyRequest
  ): Single<PricingStrategyResponse>

  @GET("sales/{id}")
  fun marketplaceSale(@Path("id") marketplaceSaleId: String): Single<MarketplaceSaleResponse>

  @GET("markets/settings")
  fun markets(
    @Query("includes") includes: String
  ): Single<MarketsResponse>

  @GET("persistent_cards/{membership_card_id}")
  fun membershipCard(
    @Path("membership_card_id") membershipCardId: String
  ): Single<MembershipCardsResponse>

  /**
   * The three named identifiers come first, then every extraQueries entry; a key repeated in the
   * map, such as uuid, is sent twice rather than replaced.
   */
  @PUT("prompt/{promptId}/dismiss")
  fun dismissPrompt(
    @Path("promptId") promptId: String,
    @Query("device_id") androidId: String,
    @Query("uuid") uuid: String,
    @Query("advertising_id") advertisingId: String,
    @QueryMap extraQueries: Map<String, Any>
  ): Completable

  /**
   * The code is a ProtectedString, written as a form field through a string converter or its
   * toString.
   */
  @FormUrlEncoded
  @POST("users/mobile-phone/verify")
  fun verifyPhone(
    @Field("mobile_phone") mobilePhone: String,
    @Field("code") verificationCode: ProtectedString
  ): Single<AuthUser>

  /**
   * Single<Unit> emits once on success, so callers see completion without a usable body value.
   */
  @FormUrlEncoded
  @POST("users/mobile-phone/resend-verify")
  fun resendVerifyPhone(@Field("mobile_phone") toPhone: String): Single<Unit>

  /**
   * The leading slash resolves the path from the host root, so any path segments in the base URL
   * are dropped for this call.
   */
  @GET("/open/accounts")
  fun fetchOpenAccountInfo(@Header("Authorization") accessToken: AccessToken): Single<SgUserAccounts>
}
