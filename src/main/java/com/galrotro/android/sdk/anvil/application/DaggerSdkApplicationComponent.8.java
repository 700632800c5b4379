package com.galrotro.android.sdk.anvil.application;

import android.os.Parcelable;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic;
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic;
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic;
import com.galrotro.mytickets.core.repository.MyTicketsRepository;
import com.galrotro.mytickets.data.MyTicketsRepositoryLegacyCompat;
import com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.mytickets.di.MyTicketsFragment_Component;
import com.galrotro.mytickets.presentation.Message;
import com.galrotro.mytickets.presentation.Model;
import com.galrotro.mytickets.presentation.Props;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.galrotro.mytickets.view.MyTicketsFragment_Factory;
import com.galrotro.news.presentation.NewsEffectsProvider;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.parties.core.failure.PartyObservationFailureMapper;
import com.galrotro.parties.core.logic.CreatePartyLogic;
import com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic;
import com.galrotro.parties.core.logic.LeavePartyLogic;
import com.galrotro.parties.core.logic.ObservePartyLogic;
import com.galrotro.parties.core.repository.PartiesRepository;
import com.galrotro.parties.data.api.PartiesApi;
import com.galrotro.parties.data.repository.PartiesGuestRepositoryImpl;
import com.galrotro.parties.data.repository.PartiesRepositoryImpl;
import com.galrotro.parties.di.PartiesCreationFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesCreationFragment_Component;
import com.galrotro.parties.di.PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory;
import com.galrotro.parties.di.PartiesModule;
import com.galrotro.parties.di.PartiesModule_ProvidesPartiesApiFactory;
import com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory;
import com.galrotro.parties.presentation.PartiesCreationAnalytics;
import com.galrotro.parties.presentation.PartiesCreationEffects;
import com.galrotro.parties.presentation.PartiesCreationMessage;
import com.galrotro.parties.presentation.PartiesCreationModel;
import com.galrotro.parties.presentation.PartiesCreationPresentation;
import com.galrotro.parties.presentation.PartiesCreationProps;
import com.galrotro.parties.presentation.PartiesCreationResultNews;
import com.galrotro.parties.view.PartiesCreationFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the per-scope graphs of the SDK. Each nested graph keeps a reference to its parent graphs
 * and reads their providers directly, so a child graph must never outlive the application graph it
 * was built with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerSdkApplicationComponent {
  // Graph for the parties overview screen. Its bindings resolve through a single SwitchingProvider
  // keyed by an integer id instead of one provider class per binding.
  private static final class PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent {
    /**
     * A self-reference so the switching providers can reach this graph's private members and
     * providers.
     */
    private final PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      @Override
      public T get() {
        // Each id maps to exactly one binding. Ids must stay in step with the values passed where
        // the providers are built; an id with no case fails at the first get() rather than
        // returning null.
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper for the parties overview
          // Builds the presentation anew on every call, so any caching of the helper must come
          // from the wrapping provider.
          return (T) PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory.providePartiesOverviewOolongRuntimeHelper(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.partiesOverviewPresentation());

          case 1: // com.galrotro.parties.core.logic.ObservePartyLogic 
          // The failure mapper is a fresh instance per ObservePartyLogic, not shared across the
          // graph.
          return (T) new ObservePartyLogic.Impl(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.bindObserveEventTicketsLogicProvider.get(), new PartyObservationFailureMapper());

          case 2: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic 
          return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 3: // com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic 
          return (T) new RefreshEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 4: // com.galrotro.parties.core.logic.LeavePartyLogic 
          // The guest repository comes through this graph's provider, so leaving a party uses
          // whatever repository instance that provider keeps.
          return (T) new LeavePartyLogic.Impl(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.bindPartiesGuestRepositoryProvider.get());

          case 5: // com.galrotro.parties.data.repository.PartiesGuestRepositoryImpl 
          return (T) new PartiesGuestRepositoryImpl(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.providesPartiesApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 6: // com.galrotro.parties.data.api.PartiesApi 
          // The API is built from this graph's own PartiesModule instance plus application-level
          // factory settings. Two graphs therefore each build their own PartiesApi.
          return (T) PartiesModule_ProvidesPartiesApiFactory.providesPartiesApi(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.partiesModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get(), sdkApplicationComponentImpl.impl());

          case 7: // com.galrotro.parties.data.repository.PartiesRepositoryImpl 
          return (T) new PartiesRepositoryImpl(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.providesPartiesApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 8: // com.galrotro.news.presentation.NewsEffectsProvider 
          // Ids 8 through 11 are separate bindings with the same construction. Each gets its own
          // NewsEffectsProvider, but all read the one application-wide news repository.
          return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          case 9: // com.galrotro.news.presentation.NewsEffectsProvider 
          return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          case 10: // com.galrotro.news.presentation.NewsEffectsProvider 
          return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          case 11: // com.galrotro.news.presentation.NewsEffectsProvider 
          return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          case 12: // com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic 
          // Takes no dependencies, so every call returns a new, independent instance.
          return (T) new DerivePrioritizedPartyUsersListLogic.Impl();

          // Reaching this means an id was handed out without a matching case. It is a wiring
          // error, not a runtime condition.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds the parties creation fragment with its dependency graph taken from the activity-host
  // scope.
  private static final class PartiesCreationFragment_ComponentImpl implements PartiesCreationFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final PartiesCreationFragment_ComponentImpl partiesCreationFragment_ComponentImpl = this;

    private PartiesCreationFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

    }

    @Override
    public PartiesCreationFragment getFragment() {
      // Every call creates a new fragment. The dependency graph passed in is whatever the
      // activity-host provider holds, so fragments from one host can share it.
      return new PartiesCreationFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider3.get());
    }
  }

  // Graph for the parties creation screen. It owns its own PartiesModule, so its PartiesApi and
  // repository are separate from the overview graph's.
  private static final class PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesCreationFragmentDagger_FeatureDependencyGraphComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<PartiesApi> providesPartiesApiProvider;

    private Provider<PartiesRepositoryImpl> partiesRepositoryImplProvider;

    private Provider<PartiesRepository> bindPartiesRepositoryProvider;

    private Provider<CreatePartyLogic.Impl> implProvider;

    private Provider<CreatePartyLogic> bindCreatePartyLogicProvider;

    private Provider<ObserveEventTicketsLogic.Impl> implProvider2;

    private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

    private Provider<RefreshEventTicketsLogic.Impl> implProvider3;

    private Provider<RefreshEventTicketsLogic> bindRefreshEventTicketsLogicProvider;

    private Provider<NewsEffectsProvider.Impl<PartiesCreationResultNews>> implProvider4;

    private Provider<NewsEffectsProvider<PartiesCreationResultNews>> bindPartiesCreationResultNewsEffectsProvider;

    private Provider<OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>> providePartiesCreationOolongRuntimeHelperProvider;

    private final PartiesModule partiesModule;

    private PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      // The module must exist before initialize() runs; case 3 of the switching provider reads it
      // when the API is first requested.
      this.partiesModule = new PartiesModule();

      // Providers are only assigned here. Calling any accessor before initialize() finishes would
      // hit a null provider field.
      initialize();
    }

    private NewsObserver.Impl<PartiesCreationResultNews> implOfPartiesCreationResultNews() {
      // A new observer is created on every call. It shares the application news repository and the
      // parallel computation dispatcher.
      return new NewsObserver.Impl<PartiesCreationResultNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());
    }

    private PartiesCreationEffects partiesCreationEffects() {
      // Effects are rebuilt on each call. In practice this happens once, because the only caller
      // is wrapped in a cached provider.
      return new PartiesCreationEffects(bindCreatePartyLogicProvider.get(), bindObserveEventTicketsLogicProvider.get(), bindRefreshEventTicketsLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), sdkApplicationComponentImpl.observeAuthUserLogic(), bindPartiesCreationResultNewsEffectsProvider.get());
    }

    private PartiesCreationAnalytics partiesCreationAnalytics() {
      return new PartiesCreationAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private PartiesCreationPresentation partiesCreationPresentation() {
      // The share-party effect comes from the activity-host scope, so it is tied to the hosting
      // activity rather than to this graph.
      return new PartiesCreationPresentation(partiesCreationEffects(), sdkActivityHostComponentImpl.bindSharePartyEffectProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), partiesCreationAnalytics());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // DoubleCheck caches with thread-safe locking. Every repository in this graph then uses one
      // PartiesApi, even when first requested from several threads.
      this.providesPartiesApiProvider = DoubleCheck.provider(new SwitchingProvider<PartiesApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 3));
      // Without its wrapper this provider returns a new PartiesRepositoryImpl on every get(). Only
      // the DoubleCheck wrapper below is handed to consumers.
      this.partiesRepositoryImplProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 2);
      this.bindPartiesRepositoryProvider = DoubleCheck.provider((Provider) partiesRepositoryImplProvider);
      this.implProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      // SingleCheck caches the first result without locking. Concurrent first calls may each build
      // an instance, but later calls return the stored one. That is only acceptable for logic
      // whose instances are interchangeable.
      this.bindCreatePartyLogicProvider = SingleCheck.provider((Provider) implProvider);
      this.implProvider2 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 4);
      this.bindObserveEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider2);
      this.implProvider3 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 5);
      this.bindRefreshEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider3);
      this.implProvider4 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 6);
      // The news effects provider is cached with locking, so creation effects built at different
      // times publish through the same instance.
      this.bindPartiesCreationResultNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider4);
      // The runtime helper is cached for the life of this graph. Repeated getDependencies() calls
      // return the same helper, while the news observer stays fresh each time.
      this.providePartiesCreationOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public PartiesCreationFragment.Dependencies getDependencies() {
      // Of the two dependencies, only the runtime helper is shared between calls; the news
      // observer is created anew.
      return new PartiesCreationFragment.Dependencies(providePartiesCreationOolongRuntimeHelperProvider.get(), implOfPartiesCreationResultNews());
    }

    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl = partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("KotlinInternal")
      @Override
      public T get() {
        // Ids are fixed by initialize(). Changing a case number there without changing it here
        // wires the wrong type behind an unchecked cast, and the failure only surfaces as a
        // ClassCastException at the consumer.
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper for parties creation
          return (T) PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory.providePartiesCreationOolongRuntimeHelper(partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl.partiesCreationPresentation());

          case 1: // com.galrotro.parties.core.logic.CreatePartyLogic 
          return (T) new CreatePartyLogic.Impl(partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl.bindPartiesRepositoryProvider.get());

          case 2: // com.galrotro.parties.core.repository.PartiesRepository 
          // This creates a new repository per call; sharing comes solely from the DoubleCheck
          // wrapper placed around it.
          return (T) new PartiesRepositoryImpl(partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl.providesPartiesApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 3: // com.galrotro.parties.data.api.PartiesApi 
          return (T) PartiesModule_ProvidesPartiesApiFactory.providesPartiesApi(partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl.partiesModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get(), sdkApplicationComponentImpl.impl());

          case 4: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic 
          return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 5: // com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic 
          return (T) new RefreshEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 6: // com.galrotro.news.presentation.NewsEffectsProvider<PartiesCreationResultNews> 
          // A raw construction whose result is cast to the requested type. The element type is not
          // checked here, so the binding in initialize() must match PartiesCreationResultNews.
          return (T) new NewsEffectsProvider.Impl(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds the my-tickets fragment. Unlike the parties fragment, it also needs member injection
  // after construction.
  private static final class MyTicketsFragment_ComponentImpl implements MyTicketsFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final MyTicketsFragment_ComponentImpl myTicketsFragment_ComponentImpl = this;

    private MyTicketsFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

    }

    @Override
    public MyTicketsFragment getFragment() {
      // The fragment is constructed first and injected after. Its logger field is therefore unset
      // during construction and must not be read from the constructor.
      return injectMyTicketsFragment(MyTicketsFragment_Factory.newInstance(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider7.get()));
    }

    private MyTicketsFragment injectMyTicketsFragment(MyTicketsFragment instance) {
      // The logger comes from the singleton bridge module. Every fragment built here gets it from
      // the same source, evaluated on each injection.
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
      return instance;
    }
  }

  // Graph for the my-tickets screen, holding its own repository and runtime helper providers.
  private static final class MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl implements MyTicketsFragmentDagger_FeatureDependencyGraphComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<MyTicketsRepositoryLegacyCompat> myTicketsRepositoryLegacyCompatProvider;

    private Provider<MyTicketsRepository> provideMyTicketsRepositoryProvider;

    private Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> provideMyTicketsOolongRuntimeHelperProvider;

    private MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

      // Providers are assigned inside initialize(). The helper methods below dereference them, so
      // they can only be used after construction completes.
      initialize();

    }

    /**
     * Builds a new logic object on each call, while the repository instance is whatever the
     * repository provider returns.
     */
    private ObserveShouldEnableMlbAccountLinkingLogic.Impl impl() {
      return new ObserveShouldEnableMlbAccountLinkingLogic.Impl(provideMyTicketsRepositoryProvider.get());
    }

    /**
     * Shares the same repository provider as impl(), so both logic objects see one repository when
     * that provider caches.
     */
    private InitMyTicketsLogic.Impl impl2() {
      return new InitMyTicketsLogic.Impl(provideMyTicketsRepositoryProvider.get());
    }

  }
}
