/*
 * Aliases the unqualified interceptor list under two names, so both named lists are that same
 * binding.
 */
package com.galrotro.android.sdk.dagger.modules

import dagger.Binds
import dagger.Module
import javax.inject.Named
import okhttp3.Interceptor

/**
 * The legacy graph's two named interceptor lists (API and network clients); both are the
 * application graph's default OkHttp interceptors.
 */
@Module
public abstract class SdkInterceptorModule {

    @Binds
    @Named("api_interceptors")
    public abstract fun bindApiInterceptors(interceptors: List<@JvmSuppressWildcards Interceptor>): List<@JvmSuppressWildcards Interceptor>

    @Binds
    @Named("network_interceptors")
    public abstract fun bindNetworkInterceptors(interceptors: List<@JvmSuppressWildcards Interceptor>): List<@JvmSuppressWildcards Interceptor>
}
