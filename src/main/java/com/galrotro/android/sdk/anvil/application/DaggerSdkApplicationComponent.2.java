package com.galrotro.android.sdk.anvil.application;
import android.app.Application;

import com.galrotro.android.ClientId;
import com.galrotro.android.auth.AccessTokenInterceptor;
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic;
import com.galrotro.android.auth.core.repository.AuthenticationRepository;
import com.galrotro.android.auth.data.repository.AuthenticationRepositoryImpl;
import com.galrotro.android.auth.di.AuthApplicationModule;
import com.galrotro.android.auth.di.AuthApplicationModule_ProvideAuthRepositoryFactory;
import com.galrotro.android.auth.di.AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory;
import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.common.ClientIdAndAppVersionInterceptor;
import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.profiling.HttpProfiler;
import com.galrotro.android.profiling.PerformanceTracker;
import com.galrotro.android.sdk.GalroTro;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideApplicationFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideBaseUrlFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideClientIdFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideOauthScopeFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideSdkVersionFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideNullabilityAssessorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvidesAccessTokenInterceptorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule;
import com.galrotro.android.utilities.ResourcesHelperImpl;
import com.galrotro.coroutines.android.di.CoroutinesModule;
import com.galrotro.coroutines.android.di.CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory;
import com.galrotro.coroutines.core.IODispatcher;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher;
import com.galrotro.coroutines.core.ParallelComputationDispatcher;
import com.galrotro.data.mapper.error.HttpExceptionMapper;
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.domain.common.constraint.FeatureFlag;
import com.galrotro.domain.common.failure.domain.UnknownDomain;
import com.galrotro.eventtickets.core.repository.EventTicketsRepository;
import com.galrotro.eventtickets.data.repository.EventTicketsRepositoryImpl;
import com.galrotro.eventtickets.di.SnapchatModule;
import com.galrotro.eventtickets.di.SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory;
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.featureflag.core.repository.FeatureFlagRepository;
import com.galrotro.featureflag.data.repository.FeatureFlagRepositoryImpl;
import com.galrotro.networking.di.NetworkingApplicationModule;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideApiEnvironmentFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideSgConverterFactoriesFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvidesStandardJsonFactory;
import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl;
import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.networking.di.constraint.SgConverterFactories;
import com.galrotro.networking.di.environment.ApiEnvironment;
import com.galrotro.networking.di.environment.ApiEnvironmentProvider;
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory;
import com.galrotro.news.core.repository.NewsRepository;
import com.galrotro.news.data.repository.ApplicationNewsRepository;
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic;
import com.galrotro.rally.core.repository.WidgetsRepository;
import com.galrotro.rally.data.api.WidgetsApi;
import com.galrotro.rally.data.repository.WidgetsRepositoryImpl;
import com.galrotro.rally.di.RallyApplicationModule;
import com.galrotro.rally.di.RallyApplicationModule_ProvidesWidgetsApiFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.Json;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import retrofit2.Converter;

/**
 * Dagger component for SDK application scope. The only body shown is the nested implementation; it
 * exposes shared repositories, network factories, dispatchers and SDK configuration to the rest of
 * the SDK.
 */
public final class DaggerSdkApplicationComponent {
  /**
   * Each instance keeps its own set of scoped providers. Two instances never share cached
   * singletons, so code that expects one repository or HTTP client factory per process must reuse
   * one component.
   */
  private static final class SdkApplicationComponentImpl implements SdkApplicationComponent {
    private Provider<ApplicationNewsRepository> applicationNewsRepositoryProvider;
    private Provider<NewsRepository> bindApplicationNewsRepositoryProvider;
    private Provider<EventTicketsRepository> bindEventTicketsRepositoryProvider;
    private Provider<WidgetsRepository> bindWidgetsRepositoryProvider;
    private Provider<FeatureFlagRepository> bindsFeatureFlagRepositoryProvider;
    private Provider<EventTicketsRepositoryImpl> eventTicketsRepositoryImplProvider;
    private Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider;
    private Provider<ApiEnvironmentProvider> provideApiEnvironmentProvider;
    private Provider<BuildVersion> provideBuildVersionProvider;
    private Provider<SgApiFactory.Essential> provideEssentialApiFactorySpecProvider;
    private Provider<HttpProfiler> provideHttpProfilerProvider;
    private Provider<List<Interceptor>> provideInterceptorsProvider;
    private Provider<Converter.Factory> provideLenientRetrofitConverterFactoryProvider;
    private Provider<SdkNetworkingApplicationModule.NetworkingCache> provideNetworkingCacheProvider;
    private Provider<PerformanceTracker> providePerformanceTrackerProvider;
    private Provider<ResourcesHelper> provideResourceHelperProvider;
    private Provider<GalroTroOkHttpClientFactory> provideGalroTroOkHttpClientFactoryProvider;
    private Provider<SgApiFactory.Standard> provideStandardApiFactorySpecProvider;
    private Provider<Set<FeatureFlag>> providesFeatureFlagsProvider;
    private Provider<IODispatcher> providesIODispatcherProvider;
    private Provider<MainDispatcher> providesMainDispatcherProvider;
    private Provider<ParallelComputationDispatcher> providesParallelComputationDispatcherProvider;
    private Provider<ResourcesHelperImpl> resourcesHelperImplProvider;
    private Provider<WidgetsRepositoryImpl> widgetsRepositoryImplProvider;
    /**
     * Passed into every SwitchingProvider so a provider built by id can reach this component's
     * other providers and modules when it is first asked for a value.
     */
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl = this;
    private final SdkApplicationModule sdkApplicationModule;
    private final SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule;
    private final RallyApplicationModule rallyApplicationModule;
    private final NetworkingApplicationModule networkingApplicationModule;
    private final SdkNoopPerformanceModule sdkNoopPerformanceModule;
    private final CoroutinesModule coroutinesModule;
    private final SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule;
    private final SnapchatModule snapchatModule;
    private final AuthApplicationModule authApplicationModule;

    /**
     * Stores the modules before calling initialize. The wrapped providers are created lazily and
     * only read these fields when get() first runs, but getters that bypass providers rely on the
     * fields being set.
     */
    private SdkApplicationComponentImpl(RallyApplicationModule rallyApplicationModule,
        SnapchatModule snapchatModule, NetworkingApplicationModule networkingApplicationModule,
        AuthApplicationModule authApplicationModule, CoroutinesModule coroutinesModule,
        SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule,
        SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule,
        SdkNoopPerformanceModule sdkNoopPerformanceModule,
        SdkApplicationModule sdkApplicationModule) {
      this.sdkApplicationModule = sdkApplicationModule;
      this.sdkSingletonToApplicationScopeBridgeModule = sdkSingletonToApplicationScopeBridgeModule;
      this.rallyApplicationModule = rallyApplicationModule;
      this.networkingApplicationModule = networkingApplicationModule;
      this.sdkNoopPerformanceModule = sdkNoopPerformanceModule;
      this.coroutinesModule = coroutinesModule;
      this.sdkUiScopeToApplicationScopeBridgeModule = sdkUiScopeToApplicationScopeBridgeModule;
      this.snapchatModule = snapchatModule;
      this.authApplicationModule = authApplicationModule;
      // Must stay last in the constructor. Provider fields stay null until it runs, so any getter
      // called earlier would throw NullPointerException.
      initialize(rallyApplicationModule, snapchatModule, networkingApplicationModule, authApplicationModule, coroutinesModule, sdkUiScopeToApplicationScopeBridgeModule, sdkSingletonToApplicationScopeBridgeModule, sdkNoopPerformanceModule, sdkApplicationModule);
    }

    /**
     * Not scoped: each call builds a new IsFeatureFlagEnabledLogic.Impl. The feature flag
     * repository under it is cached by DoubleCheck, so every instance shares one repository.
     */
    private IsFeatureFlagEnabledLogic.Impl impl() {
      return new IsFeatureFlagEnabledLogic.Impl(bindsFeatureFlagRepositoryProvider.get());
    }

    /**
     * Not cached. The module factory runs again on every call; only the ApiEnvironmentProvider
     * passed in is a scoped singleton.
     */
    private ApiEnvironment apiEnvironment() {
      return NetworkingApplicationModule_ProvideApiEnvironmentFactory.provideApiEnvironment(networkingApplicationModule, provideApiEnvironmentProvider.get());
    }

    /**
     * Derived from apiEnvironment() on every call, so the base URL follows whatever environment
     * the cached ApiEnvironmentProvider reports at call time.
     */
    private SgApiBaseHttpUrl sgApiBaseHttpUrl() {
      return NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory.provideSgApiBaseHttpUrl(networkingApplicationModule, apiEnvironment());
    }

    /**
     * The auth controller comes from the SDK singleton bridge module on each call. The interceptor
     * only holds what that factory returns and adds no caching here.
     */
    private AccessTokenInterceptor accessTokenInterceptor() {
      return SdkNetworkingApplicationModule_ProvidesAccessTokenInterceptorFactory.providesAccessTokenInterceptor(SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory.provideAuthController(sdkSingletonToApplicationScopeBridgeModule));
    }

    /**
     * Built from SDK version, client id and session id taken from the modules on each call. A
     * session id that changes in the bridge module shows up in the next interceptor built.
     */
    private ClientIdAndAppVersionInterceptor clientIdAndAppVersionInterceptor() {
      return SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory.provideClientIdAndVersionInterceptor(SdkApplicationModule_ProvideSdkVersionFactory.provideSdkVersion(sdkApplicationModule), SdkApplicationModule_ProvideClientIdFactory.provideClientId(sdkApplicationModule), SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory.provideSessionId(sdkSingletonToApplicationScopeBridgeModule));
    }

    /**
     * The lenient converter and the parallel computation dispatcher are scoped singletons. The
     * nullability assessor is obtained by a static factory call with no module instance.
     */
    private SgConverterFactories sgConverterFactories() {
      return NetworkingApplicationModule_ProvideSgConverterFactoriesFactory.provideSgConverterFactories(networkingApplicationModule, provideLenientRetrofitConverterFactoryProvider.get(), SdkNetworkingApplicationModule_ProvideNullabilityAssessorFactory.provideNullabilityAssessor(), providesParallelComputationDispatcherProvider.get());
    }

    /**
     * Uses the Essential API factory, not Standard, and passes a new feature flag logic instance
     * each time the widgets API is built.
     */
    private WidgetsApi widgetsApi() {
      return RallyApplicationModule_ProvidesWidgetsApiFactory.providesWidgetsApi(rallyApplicationModule, provideEssentialApiFactorySpecProvider.get(), impl());
    }

    /**
     * A new mapper graph is built on every call; neither mapper is cached by this component.
     */
    private GalroTroApiFailureMapper galroTroApiFailureMapper() {
      return new GalroTroApiFailureMapper(new HttpExceptionMapper(), new UnknownDomain.Mapper());
    }

    /**
     * Wraps a new GalroTroApiFailureMapper, so restricted and plain mappers never share an
     * instance.
     */
    private GalroTroRestrictedApiFailureMapper galroTroRestrictedApiFailureMapper() {
      return new GalroTroRestrictedApiFailureMapper(galroTroApiFailureMapper());
    }

    private IsSnapchatInitializedLogic isSnapchatInitializedLogic() {
      return SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory.providesIsSnapchatInitializedLogic(snapchatModule, SdkApplicationModule_ProvideApplicationFactory.provideApplication(sdkApplicationModule));
    }

    private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
      return new AuthenticationRepositoryImpl(SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory.provideAuthController(sdkSingletonToApplicationScopeBridgeModule));
    }

    private AuthenticationRepository authenticationRepository() {
      return AuthApplicationModule_ProvideAuthRepositoryFactory.provideAuthRepository(authApplicationModule, authenticationRepositoryImpl());
    }

    /**
     * Each call builds a new authentication repository chain over the bridged auth controller;
     * nothing in this chain is scoped.
     */
    private ObserveAuthUserLogic.Impl impl2() {
      return new ObserveAuthUserLogic.Impl(authenticationRepository());
    }

    private ObserveAuthUserLogic observeAuthUserLogic() {
      return AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory.provideObserveAuthUserUpdatesLogic(authApplicationModule, impl2());
    }

    /**
     * Provider order matters only in that every field must be assigned before the first get().
     * Each SwitchingProvider id picks which binding it builds. Ids are not in field order; for
     * example, id 6 (OkHttp client factory) is assigned after ids 7 and 8.
     */
    private void initialize(final RallyApplicationModule rallyApplicationModule,
        final SnapchatModule snapchatModule,
        final NetworkingApplicationModule networkingApplicationModule,
        final AuthApplicationModule authApplicationModule,
        final CoroutinesModule coroutinesModule,
        final SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule,
        final SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule,
        final SdkNoopPerformanceModule sdkNoopPerformanceModule,
        final SdkApplicationModule sdkApplicationModule) {
      // DoubleCheck caches the first value with locking, so all threads see one feature flag set
      // for this component's lifetime.
      this.providesFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 1));
      // The raw provider is kept in featureFlagRepositoryImplProvider, and the cached wrapper is
      // exposed as the bound interface. Calling the raw field directly builds a new impl each
      // time.
      this.bindsFeatureFlagRepositoryProvider = DoubleCheck.provider((Provider) (featureFlagRepositoryImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, 0)));
      this.bindApplicationNewsRepositoryProvider = DoubleCheck.provider((Provider) (applicationNewsRepositoryProvider = new SwitchingProvider(sdkApplicationComponentImpl, 2)));
      this.provideApiEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 5));
      // SingleCheck caches one value per component but does not lock. Concurrent first calls can
      // each build an interceptor list, and which one is kept is not fixed.
      this.provideInterceptorsProvider = SingleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 7));
      // Also SingleCheck: the networking cache may be built more than once under concurrent first
      // access.
      this.provideNetworkingCacheProvider = SingleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 8));
      this.provideGalroTroOkHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 6));
      this.providePerformanceTrackerProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 10));
      this.provideLenientRetrofitConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 9));
      this.providesParallelComputationDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 11));
      this.provideEssentialApiFactorySpecProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 4));
      this.providesIODispatcherProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 12));
      // The widgets repository uses SingleCheck, unlike the DoubleCheck repositories. Callers
      // racing on first access may see different instances.
      this.bindWidgetsRepositoryProvider = SingleCheck.provider((Provider) (widgetsRepositoryImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, 3)));
      this.provideStandardApiFactorySpecProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 13));
      this.provideResourceHelperProvider = DoubleCheck.provider((Provider) (resourcesHelperImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, 14)));
      this.provideHttpProfilerProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 15));
      this.providesMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 16));
      this.provideBuildVersionProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 17));
      // Last provider assigned. Any getter added later that reads a new provider field must have
      // that field assigned in this method.
      this.bindEventTicketsRepositoryProvider = DoubleCheck.provider((Provider) (eventTicketsRepositoryImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, 18)));
    }

    @Override
    public Application getApplication() {
      // Not scoped here: the module factory is called on every request, so sameness of the
      // returned Application depends on the module.
      return SdkApplicationModule_ProvideApplicationFactory.provideApplication(sdkApplicationModule);
    }

    @Override
    public IsFeatureFlagEnabledLogic isFeatureFlagEnabledLogic() {
      // Returns a new Impl per call, unlike most getters, which return cached instances.
      return impl();
    }

    @Override
    public NewsRepository getNewsRepository() {
      return bindApplicationNewsRepositoryProvider.get();
    }

    @Override
    public WidgetsRepository getWidgetsRepository() {
      return bindWidgetsRepositoryProvider.get();
    }

    @Override
    public ApiEnvironmentProvider getApiEnvironmentProvider() {
      return provideApiEnvironmentProvider.get();
    }

    @Override
    public SgApiFactory.Standard getSgStandardApiFactory() {
      return provideStandardApiFactorySpecProvider.get();
    }

    @Override
    public SgApiFactory.Essential getSgEssentialApiFactory() {
      return provideEssentialApiFactorySpecProvider.get();
    }

    @Override
    public ResourcesHelper getResourcesHelper() {
      return provideResourceHelperProvider.get();
    }

    @Override
    public PerformanceTracker getPerformanceTracker() {
      return providePerformanceTrackerProvider.get();
    }

    @Override
    public HttpProfiler getHttpProfiler() {
      return provideHttpProfilerProvider.get();
    }

    @Override
    public MainDispatcher getMainDispatcher() {
      return providesMainDispatcherProvider.get();
    }

    @Override
    public IODispatcher getIoDispatcher() {
      return providesIODispatcherProvider.get();
    }

    @Override
    public ParallelComputationDispatcher getParallelComputationDispatcher() {
      return providesParallelComputationDispatcherProvider.get();
    }

    @Override
    public NoParallelismComputationDispatcher getNoParallelismComputationDispatcher() {
      // Called through the module factory each time, with no caching in this component.
      return CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory.providesNoParallelismComputationDispatcher(coroutinesModule);
    }

    @Override
    public Json getJson() {
      // The Json instance comes from the networking module on each call and is not cached by this
      // component.
      return NetworkingApplicationModule_ProvidesStandardJsonFactory.providesStandardJson(networkingApplicationModule);
    }

    @Override
    public BuildVersion getBuildVersion() {
      return provideBuildVersionProvider.get();
    }

    @Override
    public Set<FeatureFlag> getFeatureFlags() {
      return providesFeatureFlagsProvider.get();
    }

    @Override
    public ClientId getClientId() {
      return SdkApplicationModule_ProvideClientIdFactory.provideClientId(sdkApplicationModule);
    }

    @Override
    public GalroTro.SgeInstanceName getInstanceName() {
      // Calls the module method directly, not through a generated factory, so no null check from a
      // factory wraps the result.
      return sdkApplicationModule.provideInstanceName();
    }

    @Override
    public GalroTro.SgeOAuthRedirectUri getRedirectUri() {
      // Same direct module call as the instance name; the module alone decides the value.
      return sdkApplicationModule.provideRedirectUri();
    }

    @Override
    public GalroTro.SgeOAuthScopes getOAuthScopes() {
      return SdkApplicationModule_ProvideOauthScopeFactory.provideOauthScope(sdkApplicationModule);
    }

    @Override
    public GalroTro.SgeSdkVersion getSdkVersion() {
      return SdkApplicationModule_ProvideSdkVersionFactory.provideSdkVersion(sdkApplicationModule);
    }

    @Override
    public HttpUrl getBaseUrl() {
      // Reads the cached environment provider on each call, so the returned URL follows the
      // environment active at that moment.
      return SdkApplicationModule_ProvideBaseUrlFactory.provideBaseUrl(sdkApplicationModule, provideApiEnvironmentProvider.get());
    }
  }
}
