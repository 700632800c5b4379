/*
 * Lists the application-scope objects that legacy code reads straight off the SDK graph.
 * SdkApplicationComponent extends this interface, so Dagger turns every property and the one
 * function into a provision method backed by the merged modules. A type that no merged module
 * binds makes the component fail to compile.
 */
package com.galrotro.android.sdk.anvil.application.bridging

import android.app.Application

import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.common.ResourcesHelper
import com.galrotro.android.profiling.HttpProfiler
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.coroutines.core.IODispatcher
import com.galrotro.coroutines.core.MainDispatcher
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher
import com.galrotro.coroutines.core.ParallelComputationDispatcher
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.networking.di.constraint.SgApiFactory
import com.galrotro.networking.di.environment.ApiEnvironmentProvider
import com.galrotro.news.core.repository.NewsRepository
import com.galrotro.rally.core.repository.WidgetsRepository

import kotlinx.serialization.json.Json

import okhttp3.HttpUrl
import okhttp3.Interceptor

public interface SdkApplicationScopeToLegacyBridge {

    public val application: Application
    public val baseUrl: HttpUrl
    public val clientId: ClientId
    /**
     * Nullable, as createApplicationComponent accepts them and SdkApplicationModule provides them.
     */
    public val instanceName: GalroTro.SgeInstanceName?
    public val redirectUri: GalroTro.SgeOAuthRedirectUri?
    public val oAuthScopes: GalroTro.SgeOAuthScopes
    public val sdkVersion: GalroTro.SgeSdkVersion
    public val buildVersion: BuildVersion
    public val resourcesHelper: ResourcesHelper
    public val featureFlags: @JvmSuppressWildcards Set<FeatureFlag>

    public val newsRepository: NewsRepository
    public val widgetsRepository: WidgetsRepository

    public val parallelComputationDispatcher: ParallelComputationDispatcher
    public val noParallelismComputationDispatcher: NoParallelismComputationDispatcher
    public val mainDispatcher: MainDispatcher
    public val ioDispatcher: IODispatcher
    public val json: Json

    /**
     * The Essential and Standard types are distinct binding keys, so the graph resolves each
     * factory separately.
     */
    public val sgEssentialApiFactory: SgApiFactory.Essential
    public val sgStandardApiFactory: SgApiFactory.Standard

    public val networkingCache: SdkNetworkingApplicationModule.NetworkingCache

    /**
     * Same wildcard suppression, so the List<Interceptor> key matches its binding exactly.
     */
    public val defaultOkHttpInterceptors: @JvmSuppressWildcards List<Interceptor>

    public val apiEnvironmentProvider: ApiEnvironmentProvider

    public val httpProfiler: HttpProfiler
    public val performanceTracker: PerformanceTracker

    /**
     * Declared as a function, it is still a provision method; each call yields whatever the
     * binding's scope allows, possibly a new instance.
     */
    public fun isFeatureFlagEnabledLogic(): IsFeatureFlagEnabledLogic
}
