package com.galrotro.android.sdk.anvil.application;

import android.os.Parcelable;
import com.galrotro.android.auth.presentation.effect.AuthUserEffects;
import com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.payout.di.PayoutModule_ProvidesPayoutApiFactory;
import com.galrotro.android.payout.di.PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory;
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;
import com.galrotro.news.presentation.NewsEffectsProvider;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.parties.core.logic.ObservePartyLogic;
import com.galrotro.parties.core.logic.RemoveGuestLogic;
import com.galrotro.parties.core.repository.PartiesRepository;
import com.galrotro.parties.data.api.PartiesApi;
import com.galrotro.parties.data.repository.PartiesRepositoryImpl;
import com.galrotro.parties.di.PartiesModule;
import com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesRemoveGuestsFragment_Component;
import com.galrotro.parties.di.PartiesShareFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesShareFragment_Component;
import com.galrotro.parties.di.PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory;
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews;
import com.galrotro.parties.presentation.PartiesRemoveGuestsAnalytics;
import com.galrotro.parties.presentation.PartiesRemoveGuestsEffects;
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage;
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel;
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews;
import com.galrotro.parties.presentation.PartiesRemoveGuestsPresentation;
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps;
import com.galrotro.parties.presentation.PartiesShareEffects;
import com.galrotro.parties.presentation.PartiesShareErrorToastProps;
import com.galrotro.parties.presentation.PartiesShareMessage;
import com.galrotro.parties.presentation.PartiesShareModel;
import com.galrotro.parties.presentation.PartiesSharePresentation;
import com.galrotro.parties.presentation.PartiesToastAnalytics;
import com.galrotro.parties.view.PartiesRemoveGuestsFragment;
import com.galrotro.parties.view.PartiesShareFragment;
import com.galrotro.payout.data.repository.PayoutRepositoryImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerSdkApplicationComponent {
  private static final class PartiesShareFragment_ComponentImpl implements PartiesShareFragment_Component {
    /**
     * This self-reference is what gets handed to each SwitchingProvider so they can reach this
     * component's private builders.
     */
    private final PartiesShareFragment_ComponentImpl partiesShareFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private PartiesShareFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;


    }

    @Override
    public PartiesShareFragment getFragment() {
      // Each call creates a new fragment. Its dependencies come from the activity-host component,
      // so fragments built under the same host see whatever scoping that provider applies.
      return new PartiesShareFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider6.get());
    }
  }

  private static final class PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesShareFragmentDagger_FeatureDependencyGraphComponent {
    /**
     * This self-reference is passed to the SwitchingProviders, which call back into
     * partiesSharePresentation() and other members of this component.
     */
    private final PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private Provider<ObserveEventTicketsLogic.Impl> implProvider;

    private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

    private Provider<OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable>> providePartiesShareOolongRuntimeHelperProvider;

    private PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl(




        SdkApplicationComponentImpl sdkApplicationComponentImpl, SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {

      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

      initialize();

    }

    private PartiesShareEffects partiesShareEffects() {
      // A new PartiesShareEffects is built on each call. It is only reached through the
      // DoubleCheck'd runtime helper, so in practice it is built once per component.
      return new PartiesShareEffects(bindObserveEventTicketsLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get());
    }

    private PartiesSharePresentation partiesSharePresentation() {
      return new PartiesSharePresentation(partiesShareEffects(), sdkActivityHostComponentImpl.bindSharePartyEffectProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
    }

    private void initialize() {



      // The ObserveEventTicketsLogic.Impl provider must be assigned before it is wrapped on the
      // next line, because SingleCheck.provider captures the reference it is given; wrapping an
      // unassigned field would capture null.
      this.implProvider = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      // SingleCheck caches the first instance, but without locking, so two threads racing on the
      // first get() may each build one. Reuse is best-effort, not guaranteed.
      this.bindObserveEventTicketsLogicProvider = SingleCheck.provider(implProvider);
      // DoubleCheck builds the runtime helper at most once per graph component, with thread-safe
      // lazy creation. Every getDependencies() call on this component therefore shares one helper
      // and one presentation.
      this.providePartiesShareOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public PartiesShareFragment.Dependencies getDependencies() {
      // Each call returns a new Dependencies wrapper, but the wrapped runtime helper is the single
      // scoped instance.
      return new PartiesShareFragment.Dependencies(providePartiesShareOolongRuntimeHelperProvider.get());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl = partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids are fixed by initialize(): 0 is the runtime helper and 1 is the event-tickets
        // logic. Changing an id there without changing its case here would return an object of the
        // wrong type through the unchecked cast.
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.parties.presentation.PartiesShareMessage, com.galrotro.parties.presentation.PartiesShareModel, com.galrotro.parties.presentation.PartiesShareErrorToastProps, android.os.Parcelable>
          // This calls back into the owning component, so get() must not run before that
          // component's constructor has finished initialize().
          return (T) PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory.providePartiesShareOolongRuntimeHelper(partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl.partiesSharePresentation());

          case 1: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic.Impl
          return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          // An id with no case fails fast here instead of returning null through the unchecked
          // cast.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class PartiesRemoveGuestsFragment_ComponentImpl implements PartiesRemoveGuestsFragment_Component {
    private final PartiesRemoveGuestsFragment_ComponentImpl partiesRemoveGuestsFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private PartiesRemoveGuestsFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;


    }

    private PartiesToastAnalytics partiesToastAnalytics() {
      return new PartiesToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    @Override
    public PartiesRemoveGuestsFragment getFragment() {
      // The fragment gets dependencies from the host, plus a new PartiesToastAnalytics built for
      // this fragment alone.
      return new PartiesRemoveGuestsFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider5.get(), partiesToastAnalytics());
    }
  }

  private static final class PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent {
    /**
     * This self-reference is passed to the SwitchingProviders, which use it to call back into this
     * component.
     */
    private final PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final PartiesModule partiesModule;

    private Provider<ObservePartyLogic.Impl> implProvider2;

    private Provider<ObservePartyLogic> bindObservePartyLogicProvider;

    private Provider<PartiesRepositoryImpl> partiesRepositoryImplProvider;

    private Provider<NewsEffectsProvider.Impl<PartiesOverviewHostOperationResultNews>> implProvider3;

    private Provider<NewsEffectsProvider.Impl<PartiesRemoveGuestsNews>> implProvider4;

    private Provider<ObserveEventTicketsLogic.Impl> implProvider;

    private Provider<OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable>> providePartiesRemoveGuestsOolongRuntimeHelperProvider;

    private Provider<PartiesApi> providesPartiesApiProvider;

    private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

    private Provider<PartiesRepository> bindPartiesRepositoryProvider;

    private Provider<NewsEffectsProvider<PartiesOverviewHostOperationResultNews>> bindPartiesOverviewHostOperationResultNewsEffectsProvider;

    private Provider<NewsEffectsProvider<PartiesRemoveGuestsNews>> bindPartiesRemoveGuestsNewsEffectsProvider;

    private PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl(




        SdkApplicationComponentImpl sdkApplicationComponentImpl, SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      // PartiesModule is created here, one per graph component. It is never passed in from
      // outside, so callers cannot substitute it.
      this.partiesModule = new PartiesModule();
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

      // initialize() must run after both parent components are stored, because the
      // SwitchingProviders created there hold these references and read them lazily on get().
      initialize();

    }

    private AuthUserEffects.Impl impl() {
      return new AuthUserEffects.Impl(sdkApplicationComponentImpl.observeAuthUserLogic());
    }

    private RemoveGuestLogic.Impl impl2() {
      // A new RemoveGuestLogic.Impl is made each time, but it always wraps the one repository held
      // by the DoubleCheck'd bindPartiesRepositoryProvider.
      return new RemoveGuestLogic.Impl(bindPartiesRepositoryProvider.get());
    }

    private PartiesRemoveGuestsEffects partiesRemoveGuestsEffects() {
      // Navigator and action tracker come from bridge-module factory methods on each call. The
      // dispatcher, observe-party logic and both news-effects providers come from cached
      // providers.
      return new PartiesRemoveGuestsEffects(impl(), bindObservePartyLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), impl2(), bindPartiesOverviewHostOperationResultNewsEffectsProvider.get(), bindPartiesRemoveGuestsNewsEffectsProvider.get());
    }

    private PartiesRemoveGuestsAnalytics partiesRemoveGuestsAnalytics() {
      return new PartiesRemoveGuestsAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private PartiesRemoveGuestsPresentation partiesRemoveGuestsPresentation() {
      return new PartiesRemoveGuestsPresentation(partiesRemoveGuestsEffects(), partiesRemoveGuestsAnalytics());
    }

    private NewsObserver.Impl<PartiesRemoveGuestsNews> implOfPartiesRemoveGuestsNews() {
      // This observer is built fresh for every getDependencies() call and is never cached. The
      // news repository and dispatcher it wraps come from application-level providers.
      return new NewsObserver.Impl<PartiesRemoveGuestsNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());
    }

    private void initialize() {


      // Each raw SwitchingProvider is assigned to its field before the wrapping line below it. The
      // wrappers keep the reference they receive, not the field.
      this.implProvider = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 2);
      this.bindObserveEventTicketsLogicProvider = SingleCheck.provider(implProvider);
      this.implProvider2 = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindObservePartyLogicProvider = SingleCheck.provider(implProvider2);
      // The raw repository provider is kept separately and wrapped at the bind step. Only
      // bindPartiesRepositoryProvider guarantees a single PartiesRepositoryImpl per component.
      this.partiesRepositoryImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 3);
      // The API provider is scoped on its own, so the repository and any other consumer within
      // this component share one PartiesApi.
      this.providesPartiesApiProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 4));
      this.bindPartiesRepositoryProvider = DoubleCheck.provider(partiesRepositoryImplProvider);
      this.implProvider3 = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 5);
      // Both news-effects providers are DoubleCheck'd. The effects built for this component
      // therefore publish through one shared instance per news type.
      this.bindPartiesOverviewHostOperationResultNewsEffectsProvider = DoubleCheck.provider(implProvider3);
      this.implProvider4 = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 6);
      this.bindPartiesRemoveGuestsNewsEffectsProvider = DoubleCheck.provider(implProvider4);
      // Id 0 is assigned last because it depends on the other providers through the presentation
      // chain. Under lazy creation, though, only the assignment order before the first get()
      // matters.
      this.providePartiesRemoveGuestsOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public PartiesRemoveGuestsFragment.Dependencies getDependencies() {
      return new PartiesRemoveGuestsFragment.Dependencies(providePartiesRemoveGuestsOolongRuntimeHelperProvider.get(), implOfPartiesRemoveGuestsNews());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl = partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }
    }
  }

  private static final class PayoutFragmentDagger_FeatureDependencyGraphComponentImpl implements PayoutFragmentDagger_FeatureDependencyGraphComponent {
    /**
     * This self-reference is held so the SwitchingProviders below can read this component's payout
     * module and API provider.
     */
    private final PayoutFragmentDagger_FeatureDependencyGraphComponentImpl payoutFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PayoutFragmentDagger_FeatureDependencyGraphComponentImpl payoutFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          PayoutFragmentDagger_FeatureDependencyGraphComponentImpl payoutFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.payoutFragmentDagger_FeatureDependencyGraphComponentImpl = payoutFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 1 builds the repository through providesPayoutApiProvider, which id 2 backs. That
        // provider must be assigned before any repository is requested.
        switch (id) {
          case 0: // payout com.galrotro.oolong.android.OolongRuntimeHelper
          return (T) PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory.providePayoutOolongRuntimeHelper(payoutFragmentDagger_FeatureDependencyGraphComponentImpl.payoutPresentation());

          case 1: // com.galrotro.payout.data.repository.PayoutRepositoryImpl
          // A new PayoutRepositoryImpl is built on each get() unless the caller wraps this
          // provider in a caching check. The failure mapper comes from the application component.
          return (T) new PayoutRepositoryImpl(payoutFragmentDagger_FeatureDependencyGraphComponentImpl.providesPayoutApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 2: // payout API
          // The payout API is built from the component's payoutModule and the application-wide
          // essential API factory spec.
          return (T) PayoutModule_ProvidesPayoutApiFactory.providesPayoutApi(payoutFragmentDagger_FeatureDependencyGraphComponentImpl.payoutModule, sdkApplicationComponentImpl.provideEssentialApiFactorySpecProvider.get());

          // An unknown id throws instead of returning null through the unchecked cast.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
