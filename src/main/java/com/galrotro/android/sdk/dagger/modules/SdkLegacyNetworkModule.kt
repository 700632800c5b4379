/*
 * Builds two SdkApi instances that differ only in timeout. Both go through createSdkApi, which
 * makes a new OkHttpClient carrying the shared interceptors and cache. It then builds a Retrofit
 * on the given base URL with kotlinx JSON and RxJava 2 calls.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.ClientId
import com.galrotro.android.auth.SessionId
import com.galrotro.android.contract.Logger
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.network.LongTimeout
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

private const val TAG = "SdkLegacyNetworkModule"

/**
 * The SdkApi of the legacy graph: the application graph's interceptors and cache, the base URL,
 * the session id and client id on each request, calls on the API scheduler.
 */
@Module
public class SdkLegacyNetworkModule {

    /**
     * Lenient decoding and lean encoding. Unknown fields are skipped, and a null or unknown enum
     * value for a non-null property with a default takes the default. Null properties are left out
     * of request bodies, and missing nullable ones decode as null.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    /**
     * Scoped to the legacy singleton, so this client and Retrofit are built once per component of
     * that scope.
     */
    @LegacySingleton
    @Provides
    public fun provideSdkApi(
        networkingCache: SdkNetworkingApplicationModule.NetworkingCache,
        clientId: ClientId,
        @SessionId sessionId: UUID,
        baseUrl: HttpUrl,
        @Named("api") apiScheduler: Scheduler,
        logger: Logger,
        interceptors: List<@JvmSuppressWildcards Interceptor>,
    ): SdkApi = createSdkApi(networkingCache, clientId, sessionId, baseUrl, apiScheduler, logger, interceptors, DEFAULT_TIMEOUT_SECONDS)

    @LongTimeout
    @LegacySingleton
    @Provides
    public fun provideLongTimeoutSdkApi(
        networkingCache: SdkNetworkingApplicationModule.NetworkingCache,
        clientId: ClientId,
        @SessionId sessionId: UUID,
        baseUrl: HttpUrl,
        @Named("api") apiScheduler: Scheduler,
        logger: Logger,
        interceptors: List<@JvmSuppressWildcards Interceptor>,
    ): SdkApi = createSdkApi(networkingCache, clientId, sessionId, baseUrl, apiScheduler, logger, interceptors, LONG_TIMEOUT_SECONDS)

    private fun createSdkApi(
        networkingCache: SdkNetworkingApplicationModule.NetworkingCache,
        clientId: ClientId,
        sessionId: UUID,
        baseUrl: HttpUrl,
        apiScheduler: Scheduler,
        logger: Logger,
        interceptors: List<Interceptor>,
        timeoutSeconds: Long,
    ): SdkApi {
        logger.d(TAG, "SdkApi at $baseUrl, timeout ${timeoutSeconds}s")
        // Each timeout covers one phase, not the whole call. With 30 seconds a request may spend
        // up to 30 connecting, up to 30 on each write and up to 30 waiting on each read. No
        // overall call timeout is set.
        val client = OkHttpClient.Builder()
            // the application graph's interceptors already put the client id and session id on each request
            .apply { interceptors.forEach { addInterceptor(it) } }
            .cache(networkingCache.cache)
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
        // Retrofit requires the base URL to end in "/" and throws otherwise. The call adapter
        // subscribes each call on the API scheduler, and the converter handles JSON bodies in both
        // directions.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(apiScheduler))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(SdkApi::class.java)
    }

    private companion object {
        const val DEFAULT_TIMEOUT_SECONDS = 30L
        const val LONG_TIMEOUT_SECONDS = 120L
    }
}
