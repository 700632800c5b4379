/*
 * Declares the Retrofit wallet call: uri goes out as a query parameter, and the response body
 * decodes into WalletLinkResponse.
 */
package com.galrotro.wallet.data.api

import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/** The ticketing API's wallet endpoint. */
interface WalletApi {

    /** Answers the link that adds the passes behind [uri] (a tickets action's link) to a wallet. */
    @GET("wallet/link")
    suspend fun walletLink(@Query("uri") uri: String): WalletLinkResponse
}

@Serializable
data class WalletLinkResponse(val url: String)
