/*
 * Takes the app id, host and access token at the moment buildCcpApiDefinition runs and passes them
 * into the interceptor, so a client built before a login keeps the old token; a new one needs a
 * new build.
 */
package com.dalbenex.dalbenexSDK.services.api

import com.dalbenex.dalbenexSDK.db.SdkState
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the shop platform API on the environment's host, every request carrying the SDK headers
 * with the access token of the last login.
 */
class CcpApiDefinitionBuilder {

    fun buildCcpApiDefinition(): CcpApiDefinition {
        val hosts = CcpApiHostDefinition()
        val client = OkHttpClient.Builder()
            .addInterceptor(CcpApiHeadersInterceptor(SdkState.appId, hosts.host.orEmpty(), SdkState.accessTokenData.orEmpty()))
            .build()
        return Retrofit.Builder()
            .baseUrl(hosts.host + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CcpApiDefinition::class.java)
    }
}
