package com.galrotro.android.sdk.anvil.application;

import android.os.Parcelable;

import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_Component;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleModule;
import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository;
import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi;
import com.galrotro.android.bulkticketsale.listing.data.repository.BulkTicketSaleRepositoryImpl;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel;
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps;
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.domain.common.failure.domain.UnknownDomain;
import com.galrotro.eventtickets.di.EventTicketsBindingModule;
import com.galrotro.eventtickets.di.EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory;
import com.galrotro.eventtickets.di.EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory;
import com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent;
import com.galrotro.eventtickets.di.EventTicketsFragment_Component;
import com.galrotro.eventtickets.di.EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory;
import com.galrotro.eventtickets.presentation.EventTicketsEffects;
import com.galrotro.eventtickets.presentation.EventTicketsPresentation;
import com.galrotro.eventtickets.view.EventTicketsFragment;
import com.galrotro.eventtickets.view.EventTicketsFragment_Factory;
import com.galrotro.mytickets.core.repository.MyTicketsRepository;
import com.galrotro.mytickets.data.MyTicketsRepositoryLegacyCompat;
import com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.mytickets.di.MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory;
import com.galrotro.mytickets.presentation.Message;
import com.galrotro.mytickets.presentation.MlbAccountLinkingNews;
import com.galrotro.mytickets.presentation.Model;
import com.galrotro.mytickets.presentation.MyTicketsEffects;
import com.galrotro.mytickets.presentation.MyTicketsPresentation;
import com.galrotro.mytickets.presentation.Props;
import com.galrotro.mytickets.view.MlbAccountLinkingToastAnalytics;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.galrotro.news.presentation.NewsEffectsProvider;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.parties.presentation.PartiesCreationResultNews;
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews;
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews;
import com.galrotro.parties.presentation.PartiesToastAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerSdkApplicationComponent {
  private static final class EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl implements EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final EventTicketsBindingModule eventTicketsBindingModule;

    /**
     * This reference to the graph itself is handed to SwitchingProvider so that the nested
     * provider can reach the private construction methods here.
     */
    private final EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<OolongRuntimeHelper<com.galrotro.eventtickets.presentation.Message, com.galrotro.eventtickets.presentation.Model, com.galrotro.eventtickets.presentation.Props, Parcelable>> provideEventTicketsOolongRuntimeHelperProvider;

    private EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      // The module is created before initialize() and kept for the life of the graph, because both
      // news-observer factory calls below take this same instance.
      this.eventTicketsBindingModule = new EventTicketsBindingModule();
      initialize();
    }

    private EventTicketsPresentation eventTicketsPresentation() {
      return new EventTicketsPresentation(new EventTicketsEffects());
    }

    private PartiesToastAnalytics partiesToastAnalytics() {
      return new PartiesToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private NewsObserver.Impl<PartiesCreationResultNews> implOfPartiesCreationResultNews() {
      // A new observer is built on each call. It reads the application news repository and the
      // parallel computation dispatcher at the time it is constructed.
      return new NewsObserver.Impl<PartiesCreationResultNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());}

    private NewsObserver<PartiesCreationResultNews> newsObserverOfPartiesCreationResultNews(
        ) {
      // The binding module may return the Impl as built or a different NewsObserver. Callers
      // depend only on the NewsObserver type.
      return EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory.providesPartiesCreationNewsObserver(eventTicketsBindingModule,
          implOfPartiesCreationResultNews());
    }

    private NewsObserver.Impl<PartiesOverviewHostOperationResultNews> implOfPartiesOverviewHostOperationResultNews() {
      return new NewsObserver.Impl<PartiesOverviewHostOperationResultNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());}

    private NewsObserver<PartiesOverviewHostOperationResultNews> newsObserverOfPartiesOverviewHostOperationResultNews(
        ) {
      return EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory.providesPartiesOverviewNewsObserver(eventTicketsBindingModule,
          implOfPartiesOverviewHostOperationResultNews());
    }

    private void initialize() {
      // DoubleCheck caches the first result, so each instance of this graph builds at most one
      // runtime helper and every later getDependencies call reuses it. Once the helper exists, its
      // EventTicketsPresentation and EventTicketsEffects are never rebuilt.
      this.provideEventTicketsOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<com.galrotro.eventtickets.presentation.Message, com.galrotro.eventtickets.presentation.Model, com.galrotro.eventtickets.presentation.Props, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public EventTicketsFragment.Dependencies getDependencies() {
      // Arguments are positional and must follow the Dependencies constructor order. Only the
      // runtime helper is shared between calls. The analytics and both news observers are built
      // fresh on every call, so two calls yield distinct observer instances backed by the same
      // helper.
      return new EventTicketsFragment.Dependencies(provideEventTicketsOolongRuntimeHelperProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.impl(), partiesToastAnalytics(), newsObserverOfPartiesCreationResultNews(), newsObserverOfPartiesOverviewHostOperationResultNews(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), sdkApplicationComponentImpl.isSnapchatInitializedLogic());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl = eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id maps to one binding of this graph. A new cached binding needs its own case here
        // and a SwitchingProvider created with the same id. An id with no case fails only when
        // get() is first called, not when the graph is built.
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.eventtickets.presentation.Message, com.galrotro.eventtickets.presentation.Model, com.galrotro.eventtickets.presentation.Props, android.os.Parcelable> 
          return (T) EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory.provideEventTicketsOolongRuntimeHelper(eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl.eventTicketsPresentation());

          // An unmapped id can only come from a mismatch between initialize() and the cases above,
          // so it is treated as a programming error rather than a recoverable one.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl implements MyTicketsFragmentDagger_FeatureDependencyGraphComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * This reference to the graph itself lets SwitchingProvider call myTicketsPresentation() and
     * the other private builders.
     */
    private final MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<MyTicketsRepositoryLegacyCompat> myTicketsRepositoryLegacyCompatProvider;

    private Provider<MyTicketsRepository> provideMyTicketsRepositoryProvider;

    private Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> provideMyTicketsOolongRuntimeHelperProvider;

    private MyTicketsEffects myTicketsEffects() {
      return new MyTicketsEffects(sdkApplicationComponentImpl.observeAuthUserLogic(), impl(), impl2(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), new UnknownDomain.Mapper(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get());
    }

    /**
     * This Impl is the effects-side view of MlbAccountLinkingNews, passed into the presentation.
     * The observer-side view is built separately below, over the same repository provider.
     */
    private NewsEffectsProvider.Impl<MlbAccountLinkingNews> implOfMlbAccountLinkingNews() {
      return new NewsEffectsProvider.Impl<MlbAccountLinkingNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());
    }

    private MyTicketsPresentation myTicketsPresentation() {
      return new MyTicketsPresentation(myTicketsEffects(), implOfMlbAccountLinkingNews());
    }

    /**
     * This is distinct from implOfMlbAccountLinkingNews: that method builds a NewsEffectsProvider,
     * while this one builds a NewsObserver that also takes the parallel computation dispatcher.
     */
    private com.galrotro.news.view.NewsObserver.Impl<MlbAccountLinkingNews> implOfMlbAccountLinkingNews2() {
      return new com.galrotro.news.view.NewsObserver.Impl<com.galrotro.mytickets.presentation.MlbAccountLinkingNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());}

    private MlbAccountLinkingToastAnalytics mlbAccountLinkingToastAnalytics() {
      return new MlbAccountLinkingToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private NewsObserver.Impl<PartiesOverviewGuestOperationResultNews> implOfPartiesOverviewGuestOperationResultNews(
        ) {
      return new NewsObserver.Impl<PartiesOverviewGuestOperationResultNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());}

    private PartiesToastAnalytics partiesToastAnalytics() {
      return new PartiesToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      // This must run before the next line, because the cached repository provider wraps this
      // field and would capture null if the order were swapped.
      this.myTicketsRepositoryLegacyCompatProvider = new SwitchingProvider<MyTicketsRepositoryLegacyCompat>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      // The legacy-compat provider is uncached, so every direct get() on it creates a new
      // MyTicketsRepositoryLegacyCompat. Wrapping it in DoubleCheck makes MyTicketsRepository a
      // single instance for this graph. The raw cast only widens the provided type to the
      // interface.
      this.provideMyTicketsRepositoryProvider = DoubleCheck.provider((Provider) myTicketsRepositoryLegacyCompatProvider);
      // The runtime helper is cached for the life of this graph. Its presentation, effects and
      // navigator are therefore fixed by the first get().
      this.provideMyTicketsOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<Message, Model, Props, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public MyTicketsFragment.Dependencies getDependencies() {
      // Apart from the cached runtime helper, every argument is newly built per call, including
      // the crash reporter lookup and both toast analytics.
      return new MyTicketsFragment.Dependencies(provideMyTicketsOolongRuntimeHelperProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), implOfMlbAccountLinkingNews2(), mlbAccountLinkingToastAnalytics(), implOfPartiesOverviewGuestOperationResultNews(), partiesToastAnalytics());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl = myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.mytickets.presentation.Message, com.galrotro.mytickets.presentation.Model, com.galrotro.mytickets.presentation.Props, android.os.Parcelable> 
          // Building the presentation here also builds a new MyTicketsEffects. Because the
          // surrounding provider is cached, that happens once per graph.
          return (T) MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory.provideMyTicketsOolongRuntimeHelper(myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl.myTicketsPresentation());

          case 1: // com.galrotro.mytickets.data.MyTicketsRepositoryLegacyCompat 
          // This case is reached only through the cached repository provider, so the controller,
          // notifier and failure mapper it binds are fixed at first use.
          return (T) new MyTicketsRepositoryLegacyCompat(SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory.provideMyTicketsBuzzfeedController(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory.provideDayOfEventUpdateNotifier(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class EventTicketsFragment_ComponentImpl implements EventTicketsFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final EventTicketsFragment_ComponentImpl eventTicketsFragment_ComponentImpl = this;

    private EventTicketsFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public EventTicketsFragment getFragment() {
      // The fragment receives its Dependencies from the activity host's provider. The logger is
      // set only after construction, so it must not be read from the constructor.
      return injectEventTicketsFragment(EventTicketsFragment_Factory.newInstance(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider2.get()));
    }

    private EventTicketsFragment injectEventTicketsFragment(EventTicketsFragment instance) {
      // The logger is injected after the fragment is created and before it is returned, so callers
      // always receive an instance whose logger is set.
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
      return instance;
    }
  }

  private static final class BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl implements BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent {
    private final BulkTicketSaleModule bulkTicketSaleModule;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<BulkTicketSaleApi> providesBulkTicketSaleApiProvider;

    private Provider<BulkTicketSaleRepositoryImpl> bulkTicketSaleRepositoryImplProvider;

    private Provider<BulkTicketSaleRepository> bindBulkTicketSaleRepositoryProvider;

    private Provider<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>> provideBulkTicketSaleOolongRuntimeHelperProvider;

    private BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      // The module is created before initialize(), because the providers set up there may read it.
      this.bulkTicketSaleModule = new BulkTicketSaleModule();
      initialize();
    }
  }

  private static final class BulkTicketSaleFragment_ComponentImpl implements BulkTicketSaleFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final BulkTicketSaleFragment_ComponentImpl bulkTicketSaleFragment_ComponentImpl = this;

    private BulkTicketSaleFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public BulkTicketSaleFragment getFragment() {
      // The fragment takes its Dependencies through the constructor, with no members injection
      // afterwards, unlike EventTicketsFragment.
      return new BulkTicketSaleFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider9.get());
    }
  }
}
