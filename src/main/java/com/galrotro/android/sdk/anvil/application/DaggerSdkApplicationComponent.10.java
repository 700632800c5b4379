package com.galrotro.android.sdk.anvil.application;

import android.os.Parcelable;
import com.galrotro.android.auth.di.AuthApplicationModule;
import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository;
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi;
import com.galrotro.android.bulkeventselection.data.repository.BulkEventSelectionRepositoryImpl;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_Component;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionModule;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionEffects;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionPresentation;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionTrackerEffects;
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleModule;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory;
import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository;
import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi;
import com.galrotro.android.bulkticketsale.listing.data.repository.BulkTicketSaleRepositoryImpl;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleEffects;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePresentation;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleTrackerEffects;
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps;
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule;
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule;
import com.galrotro.coroutines.android.di.CoroutinesModule;
import com.galrotro.eventtickets.di.SnapchatModule;
import com.galrotro.networking.di.NetworkingApplicationModule;
import com.galrotro.news.presentation.NewsEffectsProvider;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.rally.di.RallyApplicationModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSdkApplicationComponent {
  // Per-fragment dependency graph for bulk ticket sale. It holds references to the application and
  // activity-host components, and anything scoped here lives exactly as long as this instance.
  private static final class BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl implements BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent {
    private final BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final BulkTicketSaleModule bulkTicketSaleModule;

    private Provider<BulkTicketSaleApi> providesBulkTicketSaleApiProvider;

    private Provider<BulkTicketSaleRepositoryImpl> bulkTicketSaleRepositoryImplProvider;

    private Provider<BulkTicketSaleRepository> bindBulkTicketSaleRepositoryProvider;

    private Provider<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>> provideBulkTicketSaleOolongRuntimeHelperProvider;

    /**
     * Module state and all providers are set up eagerly in the constructor, but nothing is
     * resolved until a provider's get() is called.
     */
    private BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      this.bulkTicketSaleModule = new BulkTicketSaleModule();
      initialize();
    }

    /**
     * The news repository comes from the application component, so all features observe the same
     * news stream while each caller gets its own wrapper.
     */
    private NewsEffectsProvider.Impl<DayOfEventNavigationNews> implOfDayOfEventNavigationNews() {
      return new NewsEffectsProvider.Impl<DayOfEventNavigationNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());
    }

    /**
     * Not cached: every call yields new effects and a new news provider, but the repository and
     * dispatchers come from memoized providers and so are shared.
     */
    private BulkTicketSaleEffects bulkTicketSaleEffects() {
      return new BulkTicketSaleEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), bindBulkTicketSaleRepositoryProvider.get(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), sdkApplicationComponentImpl.providesIODispatcherProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory.provideDayOfEventUpdateNotifier(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), implOfDayOfEventNavigationNews());
    }

    private BulkTicketSaleTrackerEffects bulkTicketSaleTrackerEffects() {
      return new BulkTicketSaleTrackerEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private BulkTicketSalePresentation bulkTicketSalePresentation() {
      return new BulkTicketSalePresentation(bulkTicketSaleEffects(), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), bulkTicketSaleTrackerEffects());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Fields are assigned in dependency order: the API provider must exist before the repository
      // switch case 1 dereferences it, and the repository before the runtime helper's effects read
      // it. All lookups happen lazily inside get(), so reordering is safe only while no provider
      // is invoked during initialize().
      this.providesBulkTicketSaleApiProvider = DoubleCheck.provider(new SwitchingProvider<BulkTicketSaleApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 2));
      this.bulkTicketSaleRepositoryImplProvider = new SwitchingProvider<BulkTicketSaleRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      // The repository is memoized by wrapping the unscoped impl provider, so every
      // BulkTicketSaleRepository injection within this graph shares one instance while
      // BulkTicketSaleRepositoryImpl itself stays unscoped; the raw cast only widens the impl type
      // to its bound interface.
      this.bindBulkTicketSaleRepositoryProvider = DoubleCheck.provider((Provider) bulkTicketSaleRepositoryImplProvider);
      this.provideBulkTicketSaleOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public BulkTicketSaleFragment.Dependencies getDependencies(
        ) {
      // The runtime helper is memoized, so repeated getDependencies calls on the same graph hand
      // out the same helper with the same presentation and repository.
      return new BulkTicketSaleFragment.Dependencies(provideBulkTicketSaleOolongRuntimeHelperProvider.get());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to exactly one binding and must match the id passed in initialize(); an id
        // with no case throws AssertionError carrying that id rather than returning null.
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage, com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel, com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps, android.os.Parcelable>
          // Builds a fresh presentation, effects and tracker effects graph on each call; it runs
          // once per graph only because the caller wraps this id in DoubleCheck.
          return (T) BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory.provideBulkTicketSaleOolongRuntimeHelper(bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.bulkTicketSalePresentation());

          case 1: // com.galrotro.android.bulkticketsale.listing.data.repository.BulkTicketSaleRepositoryImpl
          // Unwrapped result: each call creates a new repository, so sharing depends entirely on
          // the DoubleCheck over this provider in initialize().
          return (T) new BulkTicketSaleRepositoryImpl(bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.providesBulkTicketSaleApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 2: // com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi
          // The module instance is owned by this graph, so the API is created once per graph
          // rather than once per application.
          return (T) BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory.providesBulkTicketSaleApi(bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.bulkTicketSaleModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates the bulk event selection fragment with dependencies from the activity-host component
  // rather than from its own graph, so those dependencies are shared across fragments on that
  // host.
  private static final class BulkEventSelectionFragment_ComponentImpl implements BulkEventSelectionFragment_Component {
    private final BulkEventSelectionFragment_ComponentImpl bulkEventSelectionFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private BulkEventSelectionFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public BulkEventSelectionFragment getFragment() {
      // The dependencies come from an activity-host provider, so their lifetime follows the host,
      // not this component.
      return new BulkEventSelectionFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider10.get());
    }
  }

  // Same layout as the bulk ticket sale graph: the API, repository and runtime helper are each
  // memoized once per graph instance.
  private static final class BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl implements BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent {
    private final BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final BulkEventSelectionModule bulkEventSelectionModule;

    private Provider<BulkEventSelectionApi> providesBulkEventSelectionApiProvider;

    private Provider<BulkEventSelectionRepositoryImpl> bulkEventSelectionRepositoryImplProvider;

    private Provider<BulkEventSelectionRepository> bindBulkEventSelectionRepositoryProvider;

    private Provider<OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>> provideBulkEventSelectionOolongRuntimeHelperProvider;

    private BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      this.bulkEventSelectionModule = new BulkEventSelectionModule();
      initialize();
    }

    private NewsEffectsProvider.Impl<DayOfEventNavigationNews> implOfDayOfEventNavigationNews() {
      return new NewsEffectsProvider.Impl<DayOfEventNavigationNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());
    }

    private BulkEventSelectionEffects bulkEventSelectionEffects() {
      // Unlike ticket sale effects, these use only the main dispatcher and receive no logger or
      // update notifier.
      return new BulkEventSelectionEffects(bindBulkEventSelectionRepositoryProvider.get(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), implOfDayOfEventNavigationNews());
    }

    private BulkEventSelectionTrackerEffects bulkEventSelectionTrackerEffects() {
      return new BulkEventSelectionTrackerEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private BulkEventSelectionPresentation bulkEventSelectionPresentation() {
      return new BulkEventSelectionPresentation(bulkEventSelectionEffects(), bulkEventSelectionTrackerEffects(), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The API provider is assigned first because case 1 reads it when the repository is first
      // built.
      this.providesBulkEventSelectionApiProvider = DoubleCheck.provider(new SwitchingProvider<BulkEventSelectionApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl, 2));
      this.bulkEventSelectionRepositoryImplProvider = new SwitchingProvider<BulkEventSelectionRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      // Shares one repository across this graph while leaving the impl binding unscoped, as for
      // the ticket sale repository.
      this.bindBulkEventSelectionRepositoryProvider = DoubleCheck.provider((Provider) bulkEventSelectionRepositoryImplProvider);
      this.provideBulkEventSelectionOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public BulkEventSelectionFragment.Dependencies getDependencies(
        ) {
      return new BulkEventSelectionFragment.Dependencies(provideBulkEventSelectionOolongRuntimeHelperProvider.get());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl = bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids must stay aligned with those passed in initialize(); an unknown id throws
        // AssertionError.
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage, com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel, com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps, android.os.Parcelable>
          return (T) BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory.provideBulkEventSelectionOolongRuntimeHelper(bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl.bulkEventSelectionPresentation());

          case 1: // com.galrotro.android.bulkeventselection.data.repository.BulkEventSelectionRepositoryImpl
          return (T) new BulkEventSelectionRepositoryImpl(bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl.providesBulkEventSelectionApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 2: // com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi
          return (T) BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory.providesBulkEventSelectionApi(bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl.bulkEventSelectionModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // All three modules are required and must be supplied by the caller; the remaining modules are
  // stateless and are created inside build().
  private static final class Builder implements SdkApplicationComponent.Builder {
    private SdkApplicationModule sdkApplicationModule;

    private SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule;

    private SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule;

    private Builder() {
    }

    @Override
    public Builder withSdkApplicationModule(SdkApplicationModule module) {
      // A null module fails immediately here instead of at build().
      this.sdkApplicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder withLegacySingletonScopeBridgeModule(
        SdkSingletonToApplicationScopeBridgeModule module) {
      this.sdkSingletonToApplicationScopeBridgeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder withLegacySdkUiScopeBridgeModule(SdkUiScopeToApplicationScopeBridgeModule module) {
      this.sdkUiScopeToApplicationScopeBridgeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SdkApplicationComponent build() {
      // Any setter that was never called makes build() throw IllegalStateException naming the
      // missing module class.
      Preconditions.checkBuilderRequirement(sdkApplicationModule, SdkApplicationModule.class);
      Preconditions.checkBuilderRequirement(sdkSingletonToApplicationScopeBridgeModule, SdkSingletonToApplicationScopeBridgeModule.class);
      Preconditions.checkBuilderRequirement(sdkUiScopeToApplicationScopeBridgeModule, SdkUiScopeToApplicationScopeBridgeModule.class);
      // A new component is returned on every call, so calling build() twice produces two
      // independent singleton graphs.
      return new SdkApplicationComponentImpl(new RallyApplicationModule(), new SnapchatModule(), new NetworkingApplicationModule(), new AuthApplicationModule(), new CoroutinesModule(), sdkUiScopeToApplicationScopeBridgeModule, sdkSingletonToApplicationScopeBridgeModule, new SdkNoopPerformanceModule(), sdkApplicationModule);
    }
  }
}
