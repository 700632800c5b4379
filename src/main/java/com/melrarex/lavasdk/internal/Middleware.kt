/*
 * Builds the common request headers for the SDK's HTTP calls and bundles them into four OkHttp
 * interceptors. Each interceptor copies the outgoing request, adds the device-ID and SDK-version
 * headers plus one kind of credential, and passes the rebuilt request down the chain. The app key
 * and install ID come from the SPManager singleton, so if that singleton has not been created yet,
 * those headers are silently skipped.
 */
package com.melrarex.lavasdk.internal

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object Middleware {

    private const val LAVA_AUTH = "Lava-Authorization"
    private const val AUTHORIZATION = "Authorization"
    private const val USER_TOKEN = "Lava-User-Token"
    private const val LAVA_DEVICE = "Lava-Device"
    private const val SDK_VERSION = "Sdk-Version"

    /**
     * Every add helper uses addHeader, which appends rather than replaces, so a request that
     * already carries the same header name ends up with two values.
     */
    fun addAppKeyHeader(builder: Request.Builder) {
        val appKey = SPManager.instance?.sdkParams?.appKey
        if (appKey != null && appKey.isNotEmpty()) {
            builder.addHeader(LAVA_AUTH, "Bearer $appKey")
        }
    }

    fun addAuthorizationToken(builder: Request.Builder, secureMemberToken: String?) {
        if (secureMemberToken != null && secureMemberToken.isNotEmpty()) {
            builder.addHeader(AUTHORIZATION, "Bearer $secureMemberToken")
        }
    }

    fun addTokenHeader(builder: Request.Builder, token: String?) {
        if (token != null && token.isNotEmpty()) {
            builder.addHeader(USER_TOKEN, token)
        }
    }

    fun addDeviceHeader(builder: Request.Builder) {
        val deviceId = SPManager.instance?.appInstallID
        if (deviceId != null && deviceId.isNotEmpty()) {
            builder.addHeader(LAVA_DEVICE, deviceId)
        }
    }

    fun addSdkVersionHeader(builder: Request.Builder) {
        // Unlike the other helpers this one has no empty check, so the header is sent with
        // whatever sdk_version holds.
        builder.addHeader(SDK_VERSION, DeviceManager.getDeviceInfo().sdk_version)
    }

    class ApiHeaders : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            addAppKeyHeader(builder)
            addDeviceHeader(builder)
            addSdkVersionHeader(builder)
            // The user is read from AuthManager on every request, so a change of signed-in user
            // applies to the next call without rebuilding the client.
            addTokenHeader(builder, AuthManager.user?.token)
            return chain.proceed(builder.build())
        }
    }

    class TokenHeader : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val token = AuthManager.acquireToken()

            val builder = chain.request().newBuilder()
            addDeviceHeader(builder)
            addSdkVersionHeader(builder)
            addTokenHeader(builder, token)
            return chain.proceed(builder.build())
        }
    }

    class SecureMemberTokenHeaders : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val secureMemberToken = SPManager.instance?.secureMemberToken
            val builder = chain.request().newBuilder()
            addDeviceHeader(builder)
            addSdkVersionHeader(builder)
            // The secure member token goes out as a Bearer Authorization header here, while the
            // legacy interceptor below sends the same value bare in Lava-User-Token.
            addAuthorizationToken(builder, secureMemberToken)
            return chain.proceed(builder.build())
        }
    }

    class SecureMemberTokenLegacyHeaders : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val secureMemberToken = SPManager.instance?.secureMemberToken
            val builder = chain.request().newBuilder()
            addDeviceHeader(builder)
            addSdkVersionHeader(builder)
            addTokenHeader(builder, secureMemberToken)
            return chain.proceed(builder.build())
        }
    }
}
