package com.galrotro.android.sdk.anvil.application;
import android.os.Parcelable;
import com.galrotro.android.auth.presentation.effect.AuthUserEffects;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory;
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic;
import com.galrotro.news.presentation.NewsEffectsProvider;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.parties.core.failure.PartyObservationFailureMapper;
import com.galrotro.parties.core.logic.CancelPartyLogic;
import com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic;
import com.galrotro.parties.core.logic.LeavePartyLogic;
import com.galrotro.parties.core.logic.ObservePartyLogic;
import com.galrotro.parties.core.repository.PartiesGuestRepository;
import com.galrotro.parties.core.repository.PartiesRepository;
import com.galrotro.parties.data.api.PartiesApi;
import com.galrotro.parties.data.repository.PartiesGuestRepositoryImpl;
import com.galrotro.parties.data.repository.PartiesRepositoryImpl;
import com.galrotro.parties.di.PartiesModule;
import com.galrotro.parties.di.PartiesModule_ProvidesPartiesApiFactory;
import com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesOverviewFragment_Component;
import com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory;
import com.galrotro.parties.presentation.PartiesCancelAnalytics;
import com.galrotro.parties.presentation.PartiesGuestOverviewAnalytics;
import com.galrotro.parties.presentation.PartiesHostOverviewAnalytics;
import com.galrotro.parties.presentation.PartiesLeaveAnalytics;
import com.galrotro.parties.presentation.PartiesOverviewEffects;
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews;
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews;
import com.galrotro.parties.presentation.PartiesOverviewMessage;
import com.galrotro.parties.presentation.PartiesOverviewModel;
import com.galrotro.parties.presentation.PartiesOverviewNews;
import com.galrotro.parties.presentation.PartiesOverviewPresentation;
import com.galrotro.parties.presentation.PartiesOverviewProps;
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews;
import com.galrotro.parties.presentation.PartiesToastAnalytics;
import com.galrotro.parties.view.PartiesOverviewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the component implementations for the parties screens. Each nested component keeps a
 * reference to the application-level component and, where needed, the activity-host component, and
 * reaches their bindings through those references.
 */
public final class DaggerSdkApplicationComponent {

    /**
     * Dependency graph for the remove-guests screen. Bindings are resolved through the integer ids
     * in its SwitchingProvider, so each id must keep meaning the same binding wherever it is used.
     */
    private static final class PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      /**
       * Self-reference passed to SwitchingProvider instances so the switch can reach this
       * component's own providers and methods.
       */
      private final PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl = this;

      private static final class SwitchingProvider<T> implements Provider<T> {
        private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

        private final PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl;

        private final int id;

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each id builds a new instance on every call. Any caching comes only from the
          // SingleCheck or DoubleCheck wrapper around the provider that uses this id.
          switch (id) {
            case 0:
            return (T) PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory.providePartiesRemoveGuestsOolongRuntimeHelper(partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl.partiesRemoveGuestsPresentation());

            case 1: // com.galrotro.parties.core.logic.ObservePartyLogic.Impl
            // A new PartyObservationFailureMapper is created for every ObservePartyLogic.Impl
            // built here. It is not shared through the graph.
            return (T) new ObservePartyLogic.Impl(partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl.bindObserveEventTicketsLogicProvider.get(), new PartyObservationFailureMapper());

            case 2: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic.Impl
            return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

            case 3: // com.galrotro.parties.data.repository.PartiesRepositoryImpl
            return (T) new PartiesRepositoryImpl(partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl.providesPartiesApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

            case 4: // com.galrotro.parties.data.api.PartiesApi
            // Needs this component's own PartiesModule instance, so the API is configured per
            // graph, not per application.
            return (T) PartiesModule_ProvidesPartiesApiFactory.providesPartiesApi(partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl.partiesModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get(), sdkApplicationComponentImpl.impl());

            case 5: // com.galrotro.news.presentation.NewsEffectsProvider.Impl
            // Cases 5 and 6 build the same class from the same application news repository. They
            // stay separate ids so that each typed news binding gets its own provider.
            return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

            case 6: // com.galrotro.news.presentation.NewsEffectsProvider.Impl
            return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

            // An id with no case fails loudly at the first get() rather than returning null.
            // Adding a binding means adding both its case and its id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Component that creates the overview fragment. It holds no providers of its own; every call
     * builds fresh objects, apart from what the activity-host component caches.
     */
    private static final class PartiesOverviewFragment_ComponentImpl implements PartiesOverviewFragment_Component {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesOverviewFragment_ComponentImpl partiesOverviewFragment_ComponentImpl = this;

      private PartiesOverviewFragment_ComponentImpl(
          SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentParam) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentParam;
      }

      /**
       * Returns a new analytics object on each call, wrapping the action tracker from the UI-scope
       * bridge module.
       */
      private PartiesToastAnalytics partiesToastAnalytics() {
        return new PartiesToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      @Override
      public PartiesOverviewFragment getFragment() {
        // The fragment receives its dependency graph from the activity-host provider, so fragments
        // created through this component share whatever that provider caches.
        return new PartiesOverviewFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider4.get(), partiesToastAnalytics(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
      }
    }

    /**
     * Dependency graph for the overview screen. Its providers are created once in initialize() and
     * live as long as this component instance.
     */
    private static final class PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl = this;

      private final PartiesModule partiesModule;

      private PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl(
          SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentParam) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentParam;
        // A new PartiesModule per graph instance. The PartiesApi binding uses this module, so two
        // graphs never share a module.
        this.partiesModule = new PartiesModule();

        // Must run after the fields above are set. Every SwitchingProvider created in initialize()
        // captures these references, and they are read later when get() is called.
        initialize();
      }

      /**
       * A new AuthUserEffects.Impl is built on every call, so each PartiesOverviewEffects gets its
       * own instance.
       */
      private AuthUserEffects.Impl impl() {
        return new AuthUserEffects.Impl(sdkApplicationComponentImpl.observeAuthUserLogic());
      }

      /**
       * Not cached, but the repository it wraps comes from a DoubleCheck provider, so all
       * CancelPartyLogic instances from this graph share one repository.
       */
      private CancelPartyLogic.Impl impl2() {
        return new CancelPartyLogic.Impl(bindPartiesRepositoryProvider.get());
      }

      private PartiesOverviewEffects partiesOverviewEffects() {
        // Argument order must match the PartiesOverviewEffects constructor. Several arguments
        // share similar NewsEffectsProvider types, so swapping two of them may still compile.
        return new PartiesOverviewEffects(impl(), bindObservePartyLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), bindRefreshEventTicketsLogicProvider.get(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), bindLeavePartyLogicProvider.get(), impl2(), bindPartiesOverviewNewsEffectsProvider.get(), bindPartiesOverviewHostOperationResultNewsEffectsProvider.get(), bindPartiesOverviewGuestOperationResultNewsEffectsProvider.get(), bindPartiesOverviewSubNavigationNewsEffectsProvider.get());
      }

      private PartiesHostOverviewAnalytics partiesHostOverviewAnalytics() {
        return new PartiesHostOverviewAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      private PartiesGuestOverviewAnalytics partiesGuestOverviewAnalytics() {
        return new PartiesGuestOverviewAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      private PartiesCancelAnalytics partiesCancelAnalytics() {
        return new PartiesCancelAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      private PartiesLeaveAnalytics partiesLeaveAnalytics() {
        return new PartiesLeaveAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      private PartiesOverviewPresentation partiesOverviewPresentation() {
        // A new presentation, with new effects and analytics, is built on each call. Only the
        // providers' cached values are shared between calls.
        return new PartiesOverviewPresentation(partiesOverviewEffects(), bindDerivePrioritizedPartyUsersListLogicProvider.get(), sdkActivityHostComponentImpl.bindSharePartyEffectProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), partiesHostOverviewAnalytics(), partiesGuestOverviewAnalytics(), partiesCancelAnalytics(), partiesLeaveAnalytics());
      }

      private NewsObserver.Impl<PartiesOverviewNews> implOfPartiesOverviewNews() {
        // Observers are built fresh on each getDependencies() call, but they share the application
        // news repository and dispatcher.
        return new NewsObserver.Impl<PartiesOverviewNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());
      }

      private NewsObserver.Impl<PartiesOverviewSubNavigationNews> implOfPartiesOverviewSubNavigationNews() {
        return new NewsObserver.Impl<PartiesOverviewSubNavigationNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());
      }

      private Provider<DerivePrioritizedPartyUsersListLogic> bindDerivePrioritizedPartyUsersListLogicProvider;

      private Provider<LeavePartyLogic> bindLeavePartyLogicProvider;

      private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

      private Provider<ObservePartyLogic> bindObservePartyLogicProvider;

      private Provider<PartiesGuestRepository> bindPartiesGuestRepositoryProvider;

      private Provider<NewsEffectsProvider<PartiesOverviewGuestOperationResultNews>> bindPartiesOverviewGuestOperationResultNewsEffectsProvider;

      private Provider<NewsEffectsProvider<PartiesOverviewHostOperationResultNews>> bindPartiesOverviewHostOperationResultNewsEffectsProvider;

      private Provider<NewsEffectsProvider<PartiesOverviewNews>> bindPartiesOverviewNewsEffectsProvider;

      private Provider<NewsEffectsProvider<PartiesOverviewSubNavigationNews>> bindPartiesOverviewSubNavigationNewsEffectsProvider;

      private Provider<PartiesRepository> bindPartiesRepositoryProvider;

      private Provider<RefreshEventTicketsLogic> bindRefreshEventTicketsLogicProvider;

      private Provider<ObserveEventTicketsLogic.Impl> implProvider;

      private Provider<ObservePartyLogic.Impl> implProvider2;

      private Provider<RefreshEventTicketsLogic.Impl> implProvider3;

      private Provider<LeavePartyLogic.Impl> implProvider4;

      private Provider<NewsEffectsProvider.Impl<PartiesOverviewNews>> implProvider5;

      private Provider<NewsEffectsProvider.Impl<PartiesOverviewHostOperationResultNews>> implProvider6;

      private Provider<NewsEffectsProvider.Impl<PartiesOverviewGuestOperationResultNews>> implProvider7;

      private Provider<NewsEffectsProvider.Impl<PartiesOverviewSubNavigationNews>> implProvider8;

      private Provider<DerivePrioritizedPartyUsersListLogic.Impl> implProvider9;

      private Provider<PartiesGuestRepositoryImpl> partiesGuestRepositoryImplProvider;

      private Provider<PartiesRepositoryImpl> partiesRepositoryImplProvider;

      private Provider<OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable>> providePartiesOverviewOolongRuntimeHelperProvider;

      private Provider<PartiesApi> providesPartiesApiProvider;

      /**
       * Each binding first gets a raw SwitchingProvider for its id, then a caching wrapper.
       * SingleCheck caches without locking, so concurrent first calls may create more than one
       * instance, though later calls return the cached one. DoubleCheck guarantees one instance
       * per graph. All fields must be assigned here before any get() runs, because the switch
       * reads them lazily.
       */
      private void initialize() {
        this.implProvider = new SwitchingProvider<ObserveEventTicketsLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 2);
        this.bindObserveEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider);
        this.implProvider2 = new SwitchingProvider<ObservePartyLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
        this.bindObservePartyLogicProvider = SingleCheck.provider((Provider) implProvider2);
        this.implProvider3 = new SwitchingProvider<RefreshEventTicketsLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 3);
        this.bindRefreshEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider3);
        // The API is wrapped in DoubleCheck directly, with no separate raw field, so only the
        // scoped instance is reachable.
        this.providesPartiesApiProvider = DoubleCheck.provider(new SwitchingProvider<PartiesApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 6));
        this.partiesGuestRepositoryImplProvider = new SwitchingProvider<PartiesGuestRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 5);
        // The raw type cast lets the Impl provider be exposed as the interface provider. The ids
        // here must match cases in this class's switch.
        this.bindPartiesGuestRepositoryProvider = DoubleCheck.provider((Provider) partiesGuestRepositoryImplProvider);
        this.implProvider4 = new SwitchingProvider<LeavePartyLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 4);
        this.bindLeavePartyLogicProvider = SingleCheck.provider((Provider) implProvider4);
        this.partiesRepositoryImplProvider = new SwitchingProvider<PartiesRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 7);
        this.bindPartiesRepositoryProvider = DoubleCheck.provider((Provider) partiesRepositoryImplProvider);
        this.implProvider5 = new SwitchingProvider<NewsEffectsProvider.Impl<PartiesOverviewNews>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 8);
        this.bindPartiesOverviewNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider5);
        this.implProvider6 = new SwitchingProvider<NewsEffectsProvider.Impl<PartiesOverviewHostOperationResultNews>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 9);
        this.bindPartiesOverviewHostOperationResultNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider6);
        this.implProvider7 = new SwitchingProvider<NewsEffectsProvider.Impl<PartiesOverviewGuestOperationResultNews>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 10);
        this.bindPartiesOverviewGuestOperationResultNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider7);
        this.implProvider8 = new SwitchingProvider<NewsEffectsProvider.Impl<PartiesOverviewSubNavigationNews>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 11);
        this.bindPartiesOverviewSubNavigationNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider8);
        this.implProvider9 = new SwitchingProvider<DerivePrioritizedPartyUsersListLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 12);
        this.bindDerivePrioritizedPartyUsersListLogicProvider = SingleCheck.provider((Provider) implProvider9);
        // Assigned last, under id 0, because the runtime helper depends on the presentation, which
        // reads many of the providers above. Its DoubleCheck keeps one helper per graph, so the
        // fragment's state holder is not recreated when getDependencies() is called again.
        this.providePartiesOverviewOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
      }

      @Override
      public PartiesOverviewFragment.Dependencies getDependencies() {
        // The runtime helper is shared across calls, while the two news observers are new
        // instances each time.
        return new PartiesOverviewFragment.Dependencies(providePartiesOverviewOolongRuntimeHelperProvider.get(), implOfPartiesOverviewNews(), implOfPartiesOverviewSubNavigationNews());
      }

      /**
       * Maps an id to a binding in this graph. The id values used in initialize() run from 0 to
       * 12, and any new binding must take an unused id.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

        private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

        private final PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl;

        private final int id;

        /**
         * Stores every scope the switch may need, so a binding can draw from the application,
         * activity-host or screen-level graph.
         */
        SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
            SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
            PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, int id) {
          this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
          this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
          this.partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl = partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl;
          this.id = id;
        }
      }
    }
}
