package com.galrotro.android.sdk.anvil.application;
import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.profiling.HttpProfiler;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory;
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;
import com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic;
import com.galrotro.eventtickets.core.repository.EventTicketsRepository;
import com.galrotro.eventtickets.data.repository.EventTicketsRepositoryImpl;
import com.galrotro.featureflag.core.repository.FeatureFlagRepository;
import com.galrotro.featureflag.data.repository.FeatureFlagRepositoryImpl;
import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.networking.di.environment.ApiEnvironmentProvider;
import com.galrotro.news.core.repository.NewsRepository;
import com.galrotro.news.data.repository.ApplicationNewsRepository;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.rally.core.repository.WidgetsRepository;
import com.galrotro.ticketsale.core.repository.TicketSaleRepository;
import com.galrotro.ticketsale.data.api.TicketSaleApi;
import com.galrotro.ticketsale.data.repository.TicketSaleRepositoryImpl;
import com.galrotro.ticketsale.di.TicketSaleFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.ticketsale.di.TicketSaleFragment_Component;
import com.galrotro.ticketsale.di.TicketSaleModule;
import com.galrotro.ticketsale.di.TicketSaleModule_ProvidesTicketSaleApiFactory;
import com.galrotro.ticketsale.di.TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory;
import com.galrotro.ticketsale.presentation.TicketSaleEffects;
import com.galrotro.ticketsale.presentation.TicketSaleMessage;
import com.galrotro.ticketsale.presentation.TicketSaleModel;
import com.galrotro.ticketsale.presentation.TicketSalePresentation;
import com.galrotro.ticketsale.presentation.TicketSaleProps;
import com.galrotro.ticketsale.presentation.TicketSaleTrackerEffects;
import com.galrotro.ticketsale.view.TicketSaleFragment;
import com.galrotro.ticketsale.view.TicketSaleSavedState;
import com.galrotro.wallet.core.logic.UnwrapUriToWalletLinkLogic;
import com.galrotro.wallet.core.repository.WalletRepository;
import com.galrotro.wallet.data.api.WalletApi;
import com.galrotro.wallet.data.repository.WalletRepositoryImpl;
import com.galrotro.wallet.di.common.WalletModule;
import com.galrotro.wallet.di.common.WalletModule_ProvidesWalletApiFactory;
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_Component;
import com.galrotro.wallet.di.manager.WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory;
import com.galrotro.wallet.presentation.WalletManagerEffects;
import com.galrotro.wallet.presentation.WalletManagerMapper;
import com.galrotro.wallet.presentation.WalletManagerPresentation;
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment;
import com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSdkApplicationComponent {
  private DaggerSdkApplicationComponent() {
  }

  // This is the only way to obtain the component, because the constructor of the outer class is
  // private.
  public static SdkApplicationComponent.Builder builder() {
    return new Builder();
  }

  // This is a per-fragment component. It holds no cached state of its own and forwards to the
  // activity host component.
  private static final class WalletManagerBottomSheetFragment_ComponentImpl implements WalletManagerBottomSheetFragment_Component {
    private final WalletManagerBottomSheetFragment_ComponentImpl walletManagerBottomSheetFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private WalletManagerBottomSheetFragment_ComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public WalletManagerBottomSheetFragment getFragment() {
      // Each call returns a new fragment, but its dependencies come from a provider held by the
      // activity host component. Fragments made from the same host may therefore share that
      // dependency graph.
      return new WalletManagerBottomSheetFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider11.get());
    }
  }

  // This is a per-fragment dependency graph. Objects cached here are discarded with it, while
  // application-scoped objects are reached through sdkApplicationComponentImpl.
  private static final class WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl implements WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent {
    private final WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private Provider<UnwrapUriToWalletLinkLogic.Impl> implProvider;

    private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

    private Provider<WalletRepository> bindWalletRepositoryProvider;

    private Provider<UnwrapUriToWalletLinkLogic> bindUnwrapUriToWalletLinkLogicProvider;

    private Provider<ObserveEventTicketsLogic.Impl> implProvider2;

    private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

    private Provider<SortEventTicketMetaFieldsLogic.Impl> implProvider3;

    private Provider<SortEventTicketMetaFieldsLogic> bindSortEventTicketMetaFieldsLogicProvider;

    private Provider<WalletManagerMapper.Impl> implProvider4;

    private Provider<WalletManagerMapper> bindWalletManagerMapperProvider;

    private Provider<WalletManagerOolongRuntimeHelper> provideWalletManagerOolongRuntimeHelperProvider;

    private final WalletModule walletModule;

    private WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      // A new WalletModule is made for each graph component. The API it provides is therefore not
      // shared between wallet graph components, except for what comes from the application
      // component.
      this.walletModule = new WalletModule();

      initialize();

    }

    private WalletApi walletApi() {
      // The essential API factory spec is shared from the application scope. The second argument
      // is built on each call to impl().
      return WalletModule_ProvidesWalletApiFactory.providesWalletApi(walletModule, sdkApplicationComponentImpl.provideEssentialApiFactorySpecProvider.get(), sdkApplicationComponentImpl.impl());
    }

    private WalletManagerEffects walletManagerEffects() {
      // The navigator and main dispatcher come from application-level bridge modules. The mapper
      // provider is SingleCheck, so the mapper given here is the same one the presentation
      // receives on line 139.
      return new WalletManagerEffects(bindUnwrapUriToWalletLinkLogicProvider.get(), bindObserveEventTicketsLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), bindWalletManagerMapperProvider.get());
    }

    private WalletManagerPresentation walletManagerPresentation() {
      return new WalletManagerPresentation(walletManagerEffects(), bindWalletManagerMapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The ids passed to SwitchingProvider must match the cases in get() below. Renumbering one
      // side without the other returns the wrong type behind an unchecked cast, which fails only
      // where the value is used.
      this.walletRepositoryImplProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 2);
      // The raw provider must be assigned before it is wrapped, because DoubleCheck captures the
      // reference at this point. Swapping these two lines would wrap a null provider.
      this.bindWalletRepositoryProvider = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
      this.implProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindUnwrapUriToWalletLinkLogicProvider = DoubleCheck.provider((Provider) implProvider);
      this.implProvider2 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 3);
      // SingleCheck caches the first instance without locking, so concurrent first calls may each
      // build one. DoubleCheck locks and guarantees a single instance per graph component.
      // Changing the wrapper changes which type may be built more than once.
      this.bindObserveEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider2);
      this.implProvider3 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 5);
      this.bindSortEventTicketMetaFieldsLogicProvider = SingleCheck.provider((Provider) implProvider3);
      this.implProvider4 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 4);
      this.bindWalletManagerMapperProvider = SingleCheck.provider((Provider) implProvider4);
      // This is wrapped in DoubleCheck, so every call to getDependencies() on this graph component
      // shares one runtime helper, and with it one presentation and one effects instance. A new
      // graph component gets new ones.
      this.provideWalletManagerOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public WalletManagerBottomSheetFragment.Dependencies getDependencies() {
      return new WalletManagerBottomSheetFragment.Dependencies(provideWalletManagerOolongRuntimeHelperProvider.get());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl = walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a fresh object. Caching is done only by the DoubleCheck or SingleCheck
        // wrappers set up in initialize(), so get() called directly on a SwitchingProvider never
        // reuses an instance.
        switch (id) {
          case 0: // com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper 
          // walletManagerPresentation() builds a new presentation on every call. It is built once
          // per graph component only because case 0 is reached through the DoubleCheck in
          // initialize().
          return (T) WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory.provideWalletManagerOolongRuntimeHelper(walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl.walletManagerPresentation());

          case 1: // com.galrotro.wallet.core.logic.UnwrapUriToWalletLinkLogic.Impl 
          // This reads the wrapped repository provider, not the raw one, so the link logic and any
          // other user in this graph component share one repository instance.
          return (T) new UnwrapUriToWalletLinkLogic.Impl(walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl.bindWalletRepositoryProvider.get());

          case 2: // com.galrotro.wallet.data.repository.WalletRepositoryImpl 
          // walletApi() is called each time this case runs. Since the repository is behind
          // DoubleCheck, that is once per graph component.
          return (T) new WalletRepositoryImpl(walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl.walletApi(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 3: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic.Impl 
          // The event tickets repository comes from the application component, so it outlives this
          // graph component and is shared across all fragments.
          return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 4: // com.galrotro.wallet.presentation.WalletManagerMapper.Impl 
          return (T) new WalletManagerMapper.Impl(walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl.bindSortEventTicketMetaFieldsLogicProvider.get());

          case 5: // com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic.Impl 
          return (T) new SortEventTicketMetaFieldsLogic.Impl();

          // Reached only if an id outside 0..5 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class TicketSaleFragment_ComponentImpl implements TicketSaleFragment_Component {
    private final TicketSaleFragment_ComponentImpl ticketSaleFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private TicketSaleFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public TicketSaleFragment getFragment() {
      // Each call returns a new fragment, built with dependencies from the host's ticket sale
      // provider. This is a different provider from the one used for the wallet fragment.
      return new TicketSaleFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider.get());
    }
  }

  // This is a per-fragment dependency graph. Ticket sale objects cached here live only as long as
  // this instance.
  private static final class TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl implements TicketSaleFragmentDagger_FeatureDependencyGraphComponent {
    private final TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private Provider<TicketSaleApi> providesTicketSaleApiProvider;

    private Provider<TicketSaleRepositoryImpl> ticketSaleRepositoryImplProvider;

    private Provider<TicketSaleRepository> bindTicketSaleRepositoryProvider;

    private Provider<OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>> provideTicketSaleOolongRuntimeHelperProvider;

    private final TicketSaleModule ticketSaleModule;

    private TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      this.ticketSaleModule = new TicketSaleModule();

      initialize();

    }

    private TicketSaleEffects ticketSaleEffects() {
      // A new effects object is built on each call. The navigator and day-of-event notifier are
      // taken from the application component's UI bridge module.
      return new TicketSaleEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), bindTicketSaleRepositoryProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory.provideDayOfEventUpdateNotifier(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private TicketSaleTrackerEffects ticketSaleTrackerEffects() {
      return new TicketSaleTrackerEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private TicketSalePresentation ticketSalePresentation() {
      // The logger comes from the singleton bridge module held by the application component, not
      // from this graph component.
      return new TicketSalePresentation(ticketSaleEffects(), ticketSaleTrackerEffects(), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The ticket sale API is cached per graph component. The repository built in case 1 reads it
      // through this wrapper, so it must be assigned before any get() reaches case 1. All
      // assignments happen in the constructor, before the component is exposed.
      this.providesTicketSaleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 2));
      this.ticketSaleRepositoryImplProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      // DoubleCheck makes the repository a single instance within this graph component, shared by
      // every TicketSaleEffects built from it.
      this.bindTicketSaleRepositoryProvider = DoubleCheck.provider((Provider) ticketSaleRepositoryImplProvider);
      // The runtime helper is cached, so the presentation and effects built in case 0 are created
      // once per graph component. Calling ticketSalePresentation() directly would create new ones.
      this.provideTicketSaleOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public TicketSaleFragment.Dependencies getDependencies() {
      return new TicketSaleFragment.Dependencies(provideTicketSaleOolongRuntimeHelperProvider.get());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids here must stay aligned with those in initialize(). A mismatch is hidden by the
        // unchecked cast.
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper 
          return (T) TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory.provideTicketSaleOolongRuntimeHelper(ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.ticketSalePresentation());

          case 1: // com.galrotro.ticketsale.data.repository.TicketSaleRepositoryImpl 
          // Both the API and the failure mapper are obtained on each run of this case. The
          // repository wrapper limits that to once per graph component.
          return (T) new TicketSaleRepositoryImpl(ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.providesTicketSaleApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 2: // com.galrotro.ticketsale.data.api.TicketSaleApi 
          // The module instance is the one made in the constructor, so each graph component gets
          // its own API instance.
          return (T) TicketSaleModule_ProvidesTicketSaleApiFactory.providesTicketSaleApi(ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.ticketSaleModule, sdkApplicationComponentImpl.provideEssentialApiFactorySpecProvider.get());

          // Reached only if an id outside 0..2 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This component holds the providers shared by every activity host and fragment graph beneath
  // it. Objects cached here live as long as this component.
  private static final class SdkApplicationComponentImpl implements SdkApplicationComponent {
    private Provider<NewsRepository> bindApplicationNewsRepositoryProvider;

    private Provider<BuildVersion> provideBuildVersionProvider;

    private Provider<ApplicationNewsRepository> applicationNewsRepositoryProvider;

    private Provider<SgApiFactory.Essential> provideEssentialApiFactorySpecProvider;

    private Provider<ApiEnvironmentProvider> provideApiEnvironmentProvider;

    private Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider;

    private Provider<FeatureFlagRepository> bindsFeatureFlagRepositoryProvider;

    private Provider<EventTicketsRepositoryImpl> eventTicketsRepositoryImplProvider;

    private Provider<EventTicketsRepository> bindEventTicketsRepositoryProvider;

    private Provider<WidgetsRepository> bindWidgetsRepositoryProvider;

    private Provider<HttpProfiler> provideHttpProfilerProvider;

  }
}
