/*
 * Builds Retrofit services. ApiFactorySpec holds the shared inputs and one lazy OkHttp client, and
 * newApiFactory applies an ApiFactoryConfig before building the Retrofit instance it wraps.
 * ConfiguredApiFactory exposes both the spec and a default factory, so callers can also make
 * variants.
 */
package com.galrotro.networking.di.factory

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl
import com.galrotro.networking.di.constraint.SgConverterFactories
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** Makes Retrofit services of one configuration. */
interface ApiFactory {
    fun <T> create(service: Class<T>): T
}

/** A factory that also tells how it was made, so callers can make variants of it. */
interface ConfiguredApiFactory {
    val factorySpec: ApiFactorySpec
    val defaultFactory: ApiFactory
}

/** Changes one factory makes to its spec's defaults. */
class ApiFactoryConfig internal constructor(internal var baseUrl: HttpUrl) {
    fun overrideUrl(url: HttpUrl) {
        baseUrl = url
    }
}

/** Builds the SDK's OkHttp client: its interceptors, in order, and an optional cache. */
class GalroTroOkHttpClientFactory(
    private val interceptors: List<Interceptor>,
    private val cache: okhttp3.Cache? = null,
) {
    /**
     * Each call builds a new client. Interceptors are added in list order, which is the order
     * OkHttp runs them in, and a null cache leaves caching off.
     */
    fun create(): OkHttpClient = OkHttpClient.Builder()
        .apply { interceptors.forEach { addInterceptor(it) } }
        .cache(cache)
        .build()
}

/** Everything an [ApiFactory] is made of: base URL, HTTP client, converters and Rx scheduler. */
class ApiFactorySpec(
    private val baseUrl: SgApiBaseHttpUrl,
    private val okHttpClientFactory: GalroTroOkHttpClientFactory,
    private val converterFactories: SgConverterFactories,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) {
    /**
     * One client per spec, made on first use and shared by every factory the spec creates.
     */
    private val client: OkHttpClient by lazy { okHttpClientFactory.create() }

    fun newApiFactory(configure: ApiFactoryConfig.() -> Unit): ApiFactory {
        val config = ApiFactoryConfig(baseUrl.url).apply(configure)
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(rxSchedulerFactory.api()))
            .apply { converterFactories.factories.forEach { addConverterFactory(it) } }
            .build()
        return object : ApiFactory {
            override fun <T> create(service: Class<T>): T = retrofit.create(service)
        }
    }
}
