/*
 * Rewrites each outgoing request before passing it on down the chain. The three values are fixed
 * at construction, so every request sent through one instance carries the same session id.
 */
package com.galrotro.android.common

import com.galrotro.android.ClientId
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the caller on every ticketing API request: the host app's client id as the client_id
 * query parameter, the SDK's version and the session id as headers.
 */
class ClientIdAndAppVersionInterceptor(
    private val sdkVersion: String,
    private val clientId: ClientId,
    private val sessionId: UUID,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // setQueryParameter replaces any client_id already in the URL instead of adding a second
        // one; header likewise replaces an existing header of the same name.
        val url = request.url.newBuilder().setQueryParameter("client_id", clientId.value).build()
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .header("X-Sdk-Version", sdkVersion)
                .header("X-Session-Id", sessionId.toString())
                .build(),
        )
    }
}
