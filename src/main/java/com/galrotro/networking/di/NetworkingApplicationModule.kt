/*
 * Dagger bindings that turn the current API environment into the two API factories. The
 * environment yields the base URL, and the Json configuration backs one Retrofit converter
 * factory, which becomes the converter list. The base URL, HTTP client factory, converters and Rx
 * scheduler factory then make one ApiFactorySpec each for Standard and Essential. No method is
 * scoped, so each injection reads the environment again and builds new objects.
 */
package com.galrotro.networking.di

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.model.sales.BigDecimalSerializer
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.constraint.SgConverterFactories
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.environment.ApiEnvironmentProvider
import com.galrotro.networking.di.factory.ApiFactorySpec
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory
import dagger.Module
import dagger.Provides
import java.math.BigDecimal
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The ticketing API's networking: environment, base URL, JSON and the two API factories. */
@Module
open class NetworkingApplicationModule {

    /**
     * Calls the provider on each resolution, so a changed environment shows up in the next API
     * factory built.
     */
    @Provides
    fun provideApiEnvironment(provider: ApiEnvironmentProvider): ApiEnvironment = provider()

    @Provides
    fun provideSgApiBaseHttpUrl(environment: ApiEnvironment): SgApiBaseHttpUrl = SgApiBaseHttpUrl(environment.apiBaseUrl)

    /** Unknown keys are skipped and malformed values fall back to defaults, so a new API field breaks nothing. */
    @Provides
    fun providesStandardJson(): Json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        // Lenient parsing also accepts unquoted strings and keys.
        isLenient = true
        // Null properties are left out when encoding, and a missing nullable property without a
        // default decodes as null.
        explicitNulls = false
        // listing prices are @Contextual BigDecimal; a widget of a kind this version does not know is NotImplemented
        serializersModule = SerializersModule {
            contextual(BigDecimal::class, BigDecimalSerializer)
            polymorphicDefaultDeserializer(WidgetsResponse.Widget::class) { WidgetsResponse.Widget.NotImplemented.serializer() }
        }
    }

    /**
     * The media type is what Retrofit sends as the content type of request bodies this converter
     * writes.
     */
    @Provides
    fun provideLenientRetrofitConverterFactory(
        performanceTracker: PerformanceTracker,
        crashReporter: CrashReporter,
        json: Json,
    ): Converter.Factory = json.asConverterFactory("application/json".toMediaType())

    /**
     * The list holds one converter, so every body type that Retrofit's built-in converters do not
     * cover is read with Json.
     */
    @Provides
    fun provideSgConverterFactories(
        lenientConverterFactory: Converter.Factory,
        nullabilityAssessor: Any?,
        parallelComputationDispatcher: ParallelComputationDispatcher,
    ): SgConverterFactories = SgConverterFactories(listOf(lenientConverterFactory))

    /**
     * Standard and Essential get separate ApiFactorySpec instances from the same inputs, so each
     * lazily builds its own OkHttp client.
     */
    @Provides
    fun provideStandardApiFactorySpec(
        baseUrl: SgApiBaseHttpUrl,
        okHttpClientFactory: GalroTroOkHttpClientFactory,
        converterFactories: SgConverterFactories,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): SgApiFactory.Standard = SgApiFactory.Standard(ApiFactorySpec(baseUrl, okHttpClientFactory, converterFactories, rxSchedulerFactory))

    @Provides
    fun provideEssentialApiFactorySpec(
        baseUrl: SgApiBaseHttpUrl,
        okHttpClientFactory: GalroTroOkHttpClientFactory,
        converterFactories: SgConverterFactories,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): SgApiFactory.Essential = SgApiFactory.Essential(ApiFactorySpec(baseUrl, okHttpClientFactory, converterFactories, rxSchedulerFactory))
}
