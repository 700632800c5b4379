/*
 * Typed wrappers that keep the base URL, the converter list and the two API factory kinds apart in
 * the dependency graph; each SgApiFactory pairs a spec with a default factory made from it.
 */
package com.galrotro.networking.di.constraint

import com.galrotro.networking.di.factory.ApiFactory
import com.galrotro.networking.di.factory.ApiFactorySpec
import com.galrotro.networking.di.factory.ConfiguredApiFactory
import okhttp3.HttpUrl
import retrofit2.Converter

/** Base URL of the ticketing REST API. */
data class SgApiBaseHttpUrl(val url: HttpUrl)

/** The converters API responses are read with, in order. */
class SgConverterFactories(val factories: List<Converter.Factory>)

/**
 * The API factories the features are handed: [Standard] for ordinary calls, [Essential] for the
 * calls a ticket holder needs at the door. Each makes Retrofit services from its [factorySpec].
 */
sealed class SgApiFactory(final override val factorySpec: ApiFactorySpec) : ConfiguredApiFactory {

    /**
     * Built on first access with an empty configuration, so it uses the spec's base URL; later
     * reads reuse it.
     */
    final override val defaultFactory: ApiFactory by lazy { factorySpec.newApiFactory { } }

    class Standard(factorySpec: ApiFactorySpec) : SgApiFactory(factorySpec)

    class Essential(factorySpec: ApiFactorySpec) : SgApiFactory(factorySpec)
}
