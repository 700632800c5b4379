/*
 * Adds the same set of headers to every outgoing OkHttp request. These are the app id, site id and
 * bearer access token fixed at construction, a JSON content type, and two headers filled with
 * fresh random UUIDs.
 */
package com.dalbenex.dalbenexSDK.services.api

import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

class CcpApiHeadersInterceptor(private val appId: String, private val siteId: String, private val accessToken: String) : Interceptor {

    private val TAG = "CcpApiHeadersInterceptor"

    private val APP_ID_HEADER = "X-FRG-AI"
    private val CONTENT_TYPE_HEADER = "Content-Type"
    private val CONTENT_TYPE = "application/json"
    private val RC_HEADER = "X-FRG-RC"
    private val SITE_HEADER = "X-FRG-ST"
    private val SESSION_HEADER = "X-FRG-SI"
    private val ACCESS_TOKEN_HEADER = "X-FRG-CT"
    private val CT_BEARER_HEADER_TOKEN_FORMAT = "Bearer %s"

    override fun intercept(chain: Interceptor.Chain): Response {
        val ccpRequest = chain.request()

        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values. Each pass through intercept draws new UUIDs for both the
        // RC and SI headers.
        val builder = ccpRequest.newBuilder()
            .addHeader(APP_ID_HEADER, this.appId)
            .addHeader(RC_HEADER, UUID.randomUUID().toString())
            .addHeader(SITE_HEADER, this.siteId)
            .addHeader(SESSION_HEADER, UUID.randomUUID().toString())
            .addHeader(ACCESS_TOKEN_HEADER, String.format(CT_BEARER_HEADER_TOKEN_FORMAT, this.accessToken))
            .addHeader(CONTENT_TYPE_HEADER, CONTENT_TYPE)

        return chain.proceed(builder.build())
    }
}
