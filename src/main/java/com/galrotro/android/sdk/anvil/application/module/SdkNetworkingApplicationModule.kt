/*
 * Assembles the SDK's OkHttp inputs. Each interceptor has its own provider, and
 * provideInterceptors fixes their order in one application-scoped list. That list plus a single
 * disk cache under the app's cache directory build GalroTroOkHttpClientFactory. AuthController,
 * SgeSdkVersion, ClientId, the session UUID and the Application all come from other bindings in
 * the application graph.
 */
package com.galrotro.android.sdk.anvil.application.module

import android.app.Application
import com.galrotro.android.ClientId
import com.galrotro.android.auth.AccessTokenInterceptor
import com.galrotro.android.common.ClientIdAndAppVersionInterceptor
import com.galrotro.android.contract.AuthController
import com.galrotro.android.sdk.GalroTro
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import java.io.File
import java.util.UUID
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/** The SDK's HTTP stack: the interceptors every API request passes, in order, and the disk cache. */
@ContributesTo(ApplicationScope::class)
@Module
public object SdkNetworkingApplicationModule {

    /**
     * A subfolder of cacheDir, which Android may clear when storage runs low.
     */
    private const val CACHE_DIR = "galrotro_http_cache"
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; OkHttp evicts older entries once the cache grows past
     * this size.
     */
    private const val CACHE_BYTES = 10L * 1024 * 1024
    private const val API_VERSION_PREFIX = "/2/"

    /** One HTTP disk cache for all of the SDK's clients. */
    public class NetworkingCache(public val cache: Cache)

    /**
     * Unscoped, so each injection makes a new AccessTokenInterceptor; the client factory only sees
     * the one captured in the scoped list.
     */
    @Provides
    public fun providesAccessTokenInterceptor(authController: AuthController): AccessTokenInterceptor =
        AccessTokenInterceptor(authController)

    @Provides
    public fun provideClientIdAndVersionInterceptor(
        sdkVersion: GalroTro.SgeSdkVersion,
        clientId: ClientId,
        sessionId: UUID,
    ): ClientIdAndAppVersionInterceptor = ClientIdAndAppVersionInterceptor(sdkVersion.value, clientId, sessionId)

    /**
     * BASIC logs the request line and the response status, timing and size, never headers or
     * bodies.
     */
    @Provides
    public fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Base URLs without the API version (local and review-app environments) get it here; paths
     * already under it, and the root-level /open/ paths, pass unchanged.
     */
    @Provides
    public fun providesApiTwoPrefixInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val path = request.url.encodedPath
        /**
         * Example: /2/events and /open/x pass unchanged, while /events becomes /2/events, with
         * host and query kept by newBuilder.
         */
        if (path.startsWith(API_VERSION_PREFIX) || path.startsWith("/open/")) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().encodedPath("/2$path").build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    /**
     * The order is path rewrite, then client and version headers, then access token, then logging,
     * so a chain run in list order logs the final request.
     */
    @ApplicationScope
    @Provides
    public fun provideInterceptors(
        accessTokenInterceptor: AccessTokenInterceptor,
        clientIdAndAppVersionInterceptor: ClientIdAndAppVersionInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        apiTwoPrefixInterceptor: Interceptor,
    ): List<@JvmSuppressWildcards Interceptor> =
        listOf(apiTwoPrefixInterceptor, clientIdAndAppVersionInterceptor, accessTokenInterceptor, httpLoggingInterceptor)

    /**
     * One Cache per application graph, because OkHttp allows only one active Cache per directory.
     */
    @ApplicationScope
    @Provides
    public fun provideNetworkingCache(application: Application): NetworkingCache =
        NetworkingCache(Cache(File(application.cacheDir, CACHE_DIR), CACHE_BYTES))

    @ApplicationScope
    @Provides
    public fun provideGalroTroOkHttpClientFactory(
        interceptors: List<@JvmSuppressWildcards Interceptor>,
        networkingCache: NetworkingCache,
    ): GalroTroOkHttpClientFactory = GalroTroOkHttpClientFactory(interceptors, networkingCache.cache)

    /** No response nullability checks in this build: the converters take the API's JSON as it is. */
    @Provides
    public fun provideNullabilityAssessor(): Any? = null
}
