package com.galrotro.android.sdk.anvil.application;

import androidx.fragment.app.FragmentFactory;
import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory;
import com.galrotro.android.activityresult_effects.ActivityResultManager;
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment;
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment;
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.android.payout.view.PayoutFragment;
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponent;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideApiEnvironmentProviderFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideApplicationFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideApplicationNewsChannelSetFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideBuildVersionFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideSdkVersionFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideInterceptorsFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideGalroTroOkHttpClientFactoryFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvidesApiTwoPrefixInterceptorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvidesHttpLoggingInterceptorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule_ProvideHttpProfilerFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule_ProvidePerformanceTrackerFactory;
import com.galrotro.android.utilities.ResourcesHelperImpl;
import com.galrotro.anvil.feature.FeatureFragmentFactory;
import com.galrotro.anvil.feature.FragmentFeatureProvider;
import com.galrotro.anvil.host.FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory;
import com.galrotro.anvil.host.FeatureHostModule;
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule;
import com.galrotro.coroutines.android.di.CoroutinesModule_ProvidesIODispatcherFactory;
import com.galrotro.coroutines.android.di.CoroutinesModule_ProvidesMainDispatcherFactory;
import com.galrotro.coroutines.android.di.CoroutinesModule_ProvidesParallelComputationDispatcherFactory;
import com.galrotro.eventtickets.data.repository.EventTicketsRepositoryImpl;
import com.galrotro.eventtickets.view.EventTicketsFragment;
import com.galrotro.featureflag.data.repository.FeatureFlagRepositoryImpl;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideEssentialApiFactorySpecFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvidesStandardJsonFactory;
import com.galrotro.news.data.repository.ApplicationNewsRepository;
import com.galrotro.parties.presentation.SharePartyEffectsProvider;
import com.galrotro.parties.view.PartiesCreationFragment;
import com.galrotro.parties.view.PartiesOverviewFragment;
import com.galrotro.parties.view.PartiesRemoveGuestsFragment;
import com.galrotro.parties.view.PartiesShareFragment;
import com.galrotro.rally.data.repository.WidgetsRepositoryImpl;
import com.galrotro.ticketsale.view.TicketSaleFragment;
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.Interceptor;

public final class DaggerSdkApplicationComponent {

  private static final class SdkApplicationComponentImpl implements SdkApplicationComponent {
    /**
     * Self reference handed to child builders and switching providers so they can reach
     * application-scoped bindings.
     */
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl = this;

    private Provider<SdkNetworkingApplicationModule.NetworkingCache> provideNetworkingCacheProvider;

    private Provider<List<Interceptor>> provideInterceptorsProvider;

    /**
     * Each call goes through the provider, so whether callers share one cache depends on how that
     * provider is wrapped.
     */
    @Override
    public SdkNetworkingApplicationModule.NetworkingCache getNetworkingCache() {
      return provideNetworkingCacheProvider.get();
    }

    @Override
    public List<Interceptor> getDefaultOkHttpInterceptors() {
      return provideInterceptorsProvider.get();
    }

    @Override
    public SdkActivityHostComponent.Builder provideActivityComponentBuilder() {
      return new SdkActivityHostComponentBuilder(sdkApplicationComponentImpl);
    }

    /**
     * Lazily builds one binding chosen by a fixed integer id, so one class can serve every binding
     * instead of one class per binding. Each id must match the binding of the provider field it is
     * stored in. Reusing or renumbering an id silently hands out the wrong type, because of the
     * unchecked cast in get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl, int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call runs the matching construction again. Any reuse of an instance has to come
        // from how the provider is wrapped where it is stored, not from this switch.
        switch (id) {
          // Depends on the feature flags provider (id 1), which must already be stored in its
          // field when this runs.
          case 0:  return (T) new FeatureFlagRepositoryImpl(sdkApplicationComponentImpl.providesFeatureFlagsProvider.get());

          case 1:  return (T) SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory.providesFeatureFlags();

          case 2:  return (T) new ApplicationNewsRepository(SdkApplicationModule_ProvideApplicationNewsChannelSetFactory.provideApplicationNewsChannelSet(sdkApplicationComponentImpl.sdkApplicationModule), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));

          // The IO dispatcher comes from the shared provider field, while the API and failure
          // mapper are built fresh on each call.
          case 3:  return (T) new WidgetsRepositoryImpl(sdkApplicationComponentImpl.widgetsApi(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper(), sdkApplicationComponentImpl.providesIODispatcherProvider.get());

          // Takes the same inputs as id 13 (base URL, client factory, converter factories, Rx
          // schedulers) and differs only in which spec the networking module builds from them.
          case 4:  return (T) NetworkingApplicationModule_ProvideEssentialApiFactorySpecFactory.provideEssentialApiFactorySpec(sdkApplicationComponentImpl.networkingApplicationModule, sdkApplicationComponentImpl.sgApiBaseHttpUrl(), sdkApplicationComponentImpl.provideGalroTroOkHttpClientFactoryProvider.get(), sdkApplicationComponentImpl.sgConverterFactories(), SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory.provideRxSchedulerFactory2(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));

          case 5:  return (T) SdkApplicationModule_ProvideApiEnvironmentProviderFactory.provideApiEnvironmentProvider(sdkApplicationComponentImpl.sdkApplicationModule);

          // Reads both the interceptor list (id 7) and the networking cache (id 8) through their
          // provider fields. Those fields must be assigned before this case is first requested, or
          // the call hits a null provider.
          case 6:  return (T) SdkNetworkingApplicationModule_ProvideGalroTroOkHttpClientFactoryFactory.provideGalroTroOkHttpClientFactory(sdkApplicationComponentImpl.provideInterceptorsProvider.get(), sdkApplicationComponentImpl.provideNetworkingCacheProvider.get());

          // The interceptors are passed in a fixed order: access token, client id and app version,
          // HTTP logging, then the API prefix. Reordering the arguments changes the order in which
          // requests pass through them.
          case 7:  return (T) SdkNetworkingApplicationModule_ProvideInterceptorsFactory.provideInterceptors(sdkApplicationComponentImpl.accessTokenInterceptor(), sdkApplicationComponentImpl.clientIdAndAppVersionInterceptor(), SdkNetworkingApplicationModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(), SdkNetworkingApplicationModule_ProvidesApiTwoPrefixInterceptorFactory.providesApiTwoPrefixInterceptor());

          case 8:  return (T) SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory.provideNetworkingCache(SdkApplicationModule_ProvideApplicationFactory.provideApplication(sdkApplicationComponentImpl.sdkApplicationModule));

          // Builds a fresh standard JSON instance for the converter on each call, but takes the
          // performance tracker from its shared provider (id 10).
          case 9:  return (T) NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory.provideLenientRetrofitConverterFactory(sdkApplicationComponentImpl.networkingApplicationModule, sdkApplicationComponentImpl.providePerformanceTrackerProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), NetworkingApplicationModule_ProvidesStandardJsonFactory.providesStandardJson(sdkApplicationComponentImpl.networkingApplicationModule));

          case 10:  return (T) SdkNoopPerformanceModule_ProvidePerformanceTrackerFactory.providePerformanceTracker(sdkApplicationComponentImpl.sdkNoopPerformanceModule);

          case 11:  return (T) CoroutinesModule_ProvidesParallelComputationDispatcherFactory.providesParallelComputationDispatcher(sdkApplicationComponentImpl.coroutinesModule);

          case 12:  return (T) CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(sdkApplicationComponentImpl.coroutinesModule);

          // Mirrors id 4 but asks for the standard spec, so both share one OkHttp client factory
          // provider.
          case 13:  return (T) NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory.provideStandardApiFactorySpec(sdkApplicationComponentImpl.networkingApplicationModule, sdkApplicationComponentImpl.sgApiBaseHttpUrl(), sdkApplicationComponentImpl.provideGalroTroOkHttpClientFactoryProvider.get(), sdkApplicationComponentImpl.sgConverterFactories(), SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory.provideRxSchedulerFactory2(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));

          case 14:  return (T) new ResourcesHelperImpl(SdkApplicationModule_ProvideApplicationFactory.provideApplication(sdkApplicationComponentImpl.sdkApplicationModule));

          case 15:  return (T) SdkNoopPerformanceModule_ProvideHttpProfilerFactory.provideHttpProfiler(sdkApplicationComponentImpl.sdkNoopPerformanceModule);

          case 16:  return (T) CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(sdkApplicationComponentImpl.coroutinesModule);

          // The SDK version is computed first and fed into the build version, so the build version
          // always reflects the module's SDK version.
          case 17:  return (T) SdkApplicationModule_ProvideBuildVersionFactory.provideBuildVersion(sdkApplicationComponentImpl.sdkApplicationModule, SdkApplicationModule_ProvideSdkVersionFactory.provideSdkVersion(sdkApplicationComponentImpl.sdkApplicationModule));

          // Wraps the repository bridged from the UI scope and adds the restricted-API failure
          // mapper on top of it.
          case 18:  return (T) new EventTicketsRepositoryImpl(SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory.providesEventTicketsRepository(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          // An id with no case is a wiring error, not a runtime condition, so it fails loudly
          // instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity subcomponent. It holds the parent application component so its bindings can use
   * application-scoped providers such as the performance tracker.
   */
  private static final class SdkActivityHostComponentImpl implements SdkActivityHostComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl = this;

    private final FeatureHostModule featureHostModule;

    private final FeatureComponentProviderModule featureComponentProviderModule;

    private Provider<FragmentFactory> bindsFragmentFactoryProvider;

    private Provider<ActivityResultManager> providesActivityResultManagerProvider;

    private Provider<ActivityResultEffectFactory> providesActivityResultEffectFactoryProvider;

    private Provider<SharePartyEffectsProvider> bindSharePartyEffectProvider;

    private Provider<FeatureFragmentFactory> featureFragmentFactoryProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideBulkEventSelectionFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideBulkTicketSaleFragmentFragmentProvider;

    private Provider<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider;

    private Provider<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider10;

    private Provider<FeatureDependencyGraphProvider<WalletManagerBottomSheetFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider11;

    private Provider<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider2;

    private Provider<FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider3;

    private Provider<FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider4;

    private Provider<FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider5;

    private Provider<FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider6;

    private Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider7;

    private Provider<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider8;

    private Provider<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider9;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideEventTicketsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideMyTicketsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesCreationFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesOverviewFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesRemoveGuestsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesShareFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePayoutFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideTicketSaleFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideWalletManagerBottomSheetFragmentFragmentProvider;

    private Provider<Map<String, FragmentFeatureProvider<?, ?, ?>>> providesFragmentProviderMapProvider;

    /**
     * Fields are assigned before initialize() runs, because provider setup there may read the
     * stored modules and parent component.
     */
    private SdkActivityHostComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        FeatureHostModule featureHostModuleParam,
        FeatureComponentProviderModule featureComponentProviderModuleParam) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.featureHostModule = featureHostModuleParam;
      this.featureComponentProviderModule = featureComponentProviderModuleParam;
      initialize(featureHostModuleParam, featureComponentProviderModuleParam);

    }

    /**
     * Collects every fragment feature provider into one set. The initial size of 11 equals the
     * number of add calls, so adding or removing a fragment should update both.
     */
    private Set<FragmentFeatureProvider<?, ?, ?>> namedSetOfFragmentFeatureProviderOfAndAnd() {
      return SetBuilder.<FragmentFeatureProvider<?, ?, ?>>newSetBuilder(11).add(provideTicketSaleFragmentFragmentProvider.get()).add(provideEventTicketsFragmentFragmentProvider.get()).add(providePartiesCreationFragmentFragmentProvider.get()).add(providePartiesOverviewFragmentFragmentProvider.get()).add(providePartiesRemoveGuestsFragmentFragmentProvider.get()).add(providePartiesShareFragmentFragmentProvider.get()).add(provideMyTicketsFragmentFragmentProvider.get()).add(providePayoutFragmentFragmentProvider.get()).add(provideBulkTicketSaleFragmentFragmentProvider.get()).add(provideBulkEventSelectionFragmentFragmentProvider.get()).add(provideWalletManagerBottomSheetFragmentFragmentProvider.get()).build();
    }

    /**
     * Calls the performance tracker provider each time, so no callback is kept between calls.
     */
    private FeatureFragmentFactory.InstantiationCallback instantiationCallback() {
      return FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory.provideInstantiationCallback(sdkApplicationComponentImpl.providePerformanceTrackerProvider.get());
    }
  }
}
