package com.galrotro.android.sdk.anvil.application;

import android.os.Parcelable;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory;
import com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.android.payout.di.PayoutFragment_Component;
import com.galrotro.android.payout.di.PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory;
import com.galrotro.android.payout.di.PayoutModule;
import com.galrotro.android.payout.presentation.PayoutApiErrorHandler;
import com.galrotro.android.payout.presentation.PayoutEffects;
import com.galrotro.android.payout.presentation.PayoutMessage;
import com.galrotro.android.payout.presentation.PayoutModel;
import com.galrotro.android.payout.presentation.PayoutPresentation;
import com.galrotro.android.payout.presentation.TrackerEffects;
import com.galrotro.android.payout.presentation.props.PayoutProps;
import com.galrotro.android.payout.view.PayoutFragment;
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory;
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory;
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponent;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory;
import com.galrotro.anvil.feature.FeatureFragmentFactory;
import com.galrotro.anvil.feature.FeatureScopingManager;
import com.galrotro.anvil.host.FeatureHostModule;
import com.galrotro.anvil.host.FeatureHostModule_ProvidesFragmentProviderMapFactory;
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule;
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory;
import com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.eventtickets.di.EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory;
import com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.mytickets.di.MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.parties.di.PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.parties.di.PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory;
import com.galrotro.parties.di.PartiesHostModule_Companion_BindSharePartyEffectProviderFactory;
import com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.parties.di.PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory;
import com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.parties.di.PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory;
import com.galrotro.parties.di.PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.parties.di.PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory;
import com.galrotro.parties.view.SharePartyActivityResultContract;
import com.galrotro.payout.core.repository.PayoutRepository;
import com.galrotro.payout.data.api.PayoutApi;
import com.galrotro.payout.data.repository.PayoutRepositoryImpl;
import com.galrotro.ticketsale.di.TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.ticketsale.di.TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory;
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSdkApplicationComponent {
  /**
   * Builds the activity-level graph on top of one application-level graph; every component it
   * builds shares that parent.
   */
  private static final class SdkActivityHostComponentBuilder implements SdkActivityHostComponent.Builder {
    private FeatureComponentProviderModule featureComponentProviderModule;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private SdkActivityHostComponentBuilder(SdkApplicationComponentImpl sdkApplicationComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
    }

    @Override
    public SdkActivityHostComponentBuilder withFeatureComponentProviderModule(
        FeatureComponentProviderModule module) {
      // A null module fails here with a NullPointerException, so the error shows at the call site
      // rather than at build time.
      this.featureComponentProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SdkActivityHostComponent build() {
      // The feature component provider module has no default, so building without it throws an
      // IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(featureComponentProviderModule, FeatureComponentProviderModule.class);
      // A fresh FeatureHostModule is made on every build, so no two activity graphs share
      // host-module state.
      return new SdkActivityHostComponentImpl(sdkApplicationComponentImpl, new FeatureHostModule(), featureComponentProviderModule);
    }
  }

  private static final class SdkActivityHostComponentImpl implements SdkActivityHostComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    /**
     * Kept as a field so providers can be handed the exact graph they belong to and reach its
     * other bindings.
     */
    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl = this;

    /**
     * One provider type serves many bindings; the integer id chosen at construction decides which
     * binding get() produces.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      /**
       * Must match one of the cases in get(); any other value makes every call fail.
       */
      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl, int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.id = id;
      }

      // Creates the binding that matches this provider's id.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 2 to 12 yield the per-feature fragment providers, and 13 onwards yield the
        // per-feature dependency graphs. Changing a case number without changing where that id is
        // handed out silently swaps bindings.
        switch (id) {
          case 0:  {
            // The fragment map comes through its stored provider, so if that provider is memoized,
            // every factory made here sees the same map. A new FeatureScopingManager is made on
            // each call.
            return (T) new FeatureFragmentFactory(sdkActivityHostComponentImpl.providesFragmentProviderMapProvider.get(), new FeatureScopingManager(), sdkActivityHostComponentImpl.instantiationCallback());
          }

          case 1:  {
            return (T) FeatureHostModule_ProvidesFragmentProviderMapFactory.providesFragmentProviderMap(sdkActivityHostComponentImpl.featureHostModule, sdkActivityHostComponentImpl.namedSetOfFragmentFeatureProviderOfAndAnd());
          }

          case 2:  {
            return (T) TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory.provideTicketSaleFragmentFragmentProvider();
          }

          case 3:  {
            return (T) EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory.provideEventTicketsFragmentFragmentProvider();
          }

          case 4:  {
            return (T) PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory.providePartiesCreationFragmentFragmentProvider();
          }

          case 5:  {
            return (T) PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory.providePartiesOverviewFragmentFragmentProvider();
          }

          case 6:  {
            return (T) PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory.providePartiesRemoveGuestsFragmentFragmentProvider();
          }

          case 7:  {
            return (T) PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory.providePartiesShareFragmentFragmentProvider();
          }

          case 8:  {
            return (T) MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory.provideMyTicketsFragmentFragmentProvider();
          }

          case 9:  {
            return (T) PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory.providePayoutFragmentFragmentProvider();
          }

          case 10:  {
            return (T) BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory.provideBulkTicketSaleFragmentFragmentProvider();
          }

          case 11:  {
            return (T) BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory.provideBulkEventSelectionFragmentFragmentProvider();
          }

          case 12:  {
            return (T) WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory.provideWalletManagerBottomSheetFragmentFragmentProvider();
          }

          case 13:  {
            // Each dependency-graph case asks the feature component provider module afresh on
            // every call. Any reuse of graphs depends on what that module returns.
            return (T) TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 14:  {
            return (T) EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 15:  {
            // Resolves 16, which in turn resolves 17, so the share-party effect is built on the
            // activity result effect factory and its manager.
            return (T) PartiesHostModule_Companion_BindSharePartyEffectProviderFactory.bindSharePartyEffectProvider(sdkActivityHostComponentImpl.providesActivityResultEffectFactoryProvider.get(), new SharePartyActivityResultContract());
          }

          case 16:  {
            return (T) SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory.providesActivityResultEffectFactory(sdkActivityHostComponentImpl.providesActivityResultManagerProvider.get());
          }

          case 17:  {
            // The result manager takes its logger from the application-level bridge module, not
            // from this activity graph.
            return (T) SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory.providesActivityResultManager(SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
          }

          case 18:  {
            return (T) PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 19:  {
            return (T) PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 20:  {
            return (T) PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 21:  {
            return (T) PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 22:  {
            return (T) MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 23:  {
            return (T) PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 24:  {
            return (T) BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 25:  {
            return (T) BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 26:  {
            return (T) WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          // Reached only when an id is handed out that has no case. The id is reported as the
          // error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the payout feature's bindings for one activity graph. Its memoized values live as long
   * as this object.
   */
  private static final class PayoutFragmentDagger_FeatureDependencyGraphComponentImpl implements PayoutFragmentDagger_FeatureDependencyGraphComponent {
    private final PayoutModule payoutModule;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * Passed to its providers so bindings resolved through them come from this payout graph and
     * not a new one.
     */
    private final PayoutFragmentDagger_FeatureDependencyGraphComponentImpl payoutFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<PayoutApi> providesPayoutApiProvider;

    private Provider<PayoutRepositoryImpl> payoutRepositoryImplProvider;

    private Provider<PayoutRepository> bindPayoutRepositoryProvider;

    private Provider<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>> providePayoutOolongRuntimeHelperProvider;

    private PayoutFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      // Created here rather than supplied, so callers cannot replace the payout module for this
      // graph.
      this.payoutModule = new PayoutModule();
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

      // Must run before any method that reads the provider fields; they stay null until it does.
      initialize();

    }

    /**
     * A new PayoutEffects is made on each call. The repository and main dispatcher come from
     * providers, so they are shared rather than rebuilt.
     */
    private PayoutEffects payoutEffects() {
      return new PayoutEffects(SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory.providesRxPayoutMethodStore(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), bindPayoutRepositoryProvider.get(), sdkApplicationComponentImpl.observeAuthUserLogic(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get());
    }

    private TrackerEffects trackerEffects() {
      return new TrackerEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private PayoutApiErrorHandler payoutApiErrorHandler() {
      return new PayoutApiErrorHandler(trackerEffects());
    }

    private PayoutPresentation payoutPresentation() {
      // trackerEffects() runs twice here, once directly and once inside the error handler. The
      // presentation and its error handler therefore hold two separate TrackerEffects instances
      // over the same action tracker.
      return new PayoutPresentation(payoutEffects(), trackerEffects(), payoutApiErrorHandler());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized, so each payout graph makes at most one PayoutApi however many repositories or
      // effects ask for it.
      this.providesPayoutApiProvider = DoubleCheck.provider(new SwitchingProvider<PayoutApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, payoutFragmentDagger_FeatureDependencyGraphComponentImpl, 2));
      // Left unmemoized on purpose. It is only read through the wrapper on the next line, so one
      // repository still exists per graph.
      this.payoutRepositoryImplProvider = new SwitchingProvider<PayoutRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, payoutFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      // Anything injected as PayoutRepository gets this one instance. Reading
      // payoutRepositoryImplProvider directly would make a new implementation each time.
      this.bindPayoutRepositoryProvider = DoubleCheck.provider(payoutRepositoryImplProvider);
      // Memoized, so repeated getDependencies calls hand every fragment of this graph the same
      // runtime helper and its state.
      this.providePayoutOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, payoutFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public PayoutFragment.Dependencies getDependencies() {
      // A new Dependencies wrapper is made on each call, but the helper inside it is always the
      // same instance for this graph.
      return new PayoutFragment.Dependencies(providePayoutOolongRuntimeHelperProvider.get());
    }
  }

  /**
   * Builds payout fragments from the activity graph; it keeps no state of its own beyond the
   * parent references.
   */
  private static final class PayoutFragment_ComponentImpl implements PayoutFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final PayoutFragment_ComponentImpl payoutFragment_ComponentImpl = this;

    private PayoutFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public PayoutFragment getFragment() {
      // Gives a new fragment on every call. Its dependencies come from the activity graph's eighth
      // dependency-graph provider, so whether fragments share them depends on how that provider is
      // set up.
      return new PayoutFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider8.get());
    }
  }
}
