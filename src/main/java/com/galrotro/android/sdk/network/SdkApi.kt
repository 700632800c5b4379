/*
 * Retrofit turns each method here into an HTTP request whose relative path resolves against the
 * base URL the SdkApi was built with. Nothing is sent until the returned Single is subscribed, and
 * each subscription sends its own request. Methods that take an AccessToken put it in the
 * Authorization header themselves; the others have no such parameter. Form fields, path values and
 * bodies are filled from the parameters as their annotations say.
 */
package com.galrotro.android.sdk.network

import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi
import com.galrotro.android.support.api.SupportInfoApi
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.api.model.response.SingleUseTokenResponse
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AuthResponse
import com.galrotro.domain.common.model.membership.MembershipCardsResponse
import com.galrotro.domain.common.model.payouts.PayoutMethodsResponse
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.domain.common.model.user.SgUserAccounts
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The ticketing API as the SDK's own graph uses it (SdkLegacyNetworkModule makes it): sign-in,
 * the signed-in user and the single-use token; the same object serves the shared layers' and the
 * day-of-event API contracts (event tickets, Google Pay passes, ticket PDF, venue links).
 */
public interface SdkApi : CoreGalroTroApi, SupportInfoApi, EventVenueLinkApi, EventTicketsApi, GooglePayPassesApi, PdfApi {

    /** PKCE token exchange: the code from the redirect and the verifier its challenge was made of. */
    @FormUrlEncoded
    @POST("oauth/access_token?grant_type=authorization_code")
    public fun authenticate(
        @Field("code_verifier") codeVerifier: String,
        @Field("code") authCode: String,
    ): Single<AuthResponse>

    /** The explicit header lets a token be used before it is stored. */
    @GET("me/extended")
    public fun meExtended(@Header("Authorization") authorization: AccessToken): Single<AuthUser>

    /** The leading slash resolves against the host root and ignores any path on the base URL. */
    @GET("/open/accounts")
    public fun fetchOpenAccountInfo(@Header("Authorization") authorization: AccessToken): Single<SgUserAccounts>

    /** A membership (persistent) card of the signed-in user. */
    @GET("persistent_cards/{card_id}")
    public fun membershipCard(@Path("card_id") cardId: String): Single<MembershipCardsResponse>

    /**
     * A POST with no body, which Retrofit sends empty. The token passed here authorizes the
     * request, not a stored one, and the response carries the single-use token.
     */
    @POST("users/single_use_token")
    public fun singleUseToken(@Header("Authorization") authorization: AccessToken): Single<SingleUseTokenResponse>

    /**
     * Takes no parameters, not even an Authorization header, so the request carries only the
     * headers the client itself adds.
     */
    @GET("payout_methods")
    public fun payoutMethods(): Single<PayoutMethodsResponse>

    /**
     * The listing id fills the path, and the whole MarketplacesUpdateRequest is the PUT body,
     * serialized by the Retrofit instance's converter.
     */
    @PUT("listings/{id}/user_marketplaces")
    public fun updateMarketplacesForListing(
        @Path("id") marketplaceListingId: String,
        @Body request: MarketplacesUpdateRequest,
    ): Single<MarketplacesUpdateResponse>
}
