/*
 * An OkHttp interceptor that adds an Authorization header taken from AuthController before each
 * request proceeds.
 */
package com.galrotro.android.auth

import com.galrotro.android.contract.AuthController
import okhttp3.Interceptor
import okhttp3.Response

/** Signs each API request with the signed-in user's token; requests that carry their own are left as they are. */
class AccessTokenInterceptor(private val authController: AuthController) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authController.getAccessToken()
        // With no token the request is sent without one rather than failing.
        if (token == null || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        // The header value is token.toString(), so the token type decides the exact text.
        return chain.proceed(request.newBuilder().header("Authorization", token.toString()).build())
    }
}
