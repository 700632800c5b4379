/*
 * Builds the activity-level dependency graph for the SDK host with Dagger:
 * SdkActivityHostComponentImpl hands out a FragmentFactory, two navigation queues and per-fragment
 * feature components. The bindings it owns are created lazily through one SwitchingProvider class
 * whose integer id picks the recipe, and most are wrapped in DoubleCheck so each is built once per
 * host component. Creating the FragmentFactory pulls in the string-keyed map of all eleven
 * fragment feature providers, which are built at that moment. Application-wide state (the bridge
 * module and the dependency-graph module) is read from the SdkApplicationComponentImpl passed to
 * the constructor and is shared by every host component built from it.
 */
package com.galrotro.android.sdk.anvil.application;

import android.app.Activity;

import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory;
import com.galrotro.android.activityresult_effects.ActivityResultManager;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_Component;
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_Component;
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment;
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.payout.di.PayoutFragment_Component;
import com.galrotro.android.payout.view.PayoutFragment;
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponent;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory;
import com.galrotro.anvil.feature.FeatureFragmentFactory;
import com.galrotro.anvil.feature.FragmentFeatureProvider;
import com.galrotro.anvil.host.FeatureHostModule;
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule;
import com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent;
import com.galrotro.eventtickets.di.EventTicketsFragment_Component;
import com.galrotro.eventtickets.view.EventTicketsFragment;
import com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.mytickets.di.MyTicketsFragment_Component;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue;
import com.galrotro.parties.di.PartiesCreationFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesCreationFragment_Component;
import com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesOverviewFragment_Component;
import com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesRemoveGuestsFragment_Component;
import com.galrotro.parties.di.PartiesShareFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesShareFragment_Component;
import com.galrotro.parties.presentation.SharePartyEffectsProvider;
import com.galrotro.parties.view.PartiesCreationFragment;
import com.galrotro.parties.view.PartiesOverviewFragment;
import com.galrotro.parties.view.PartiesRemoveGuestsFragment;
import com.galrotro.parties.view.PartiesShareFragment;
import com.galrotro.ticketsale.di.TicketSaleFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.ticketsale.di.TicketSaleFragment_Component;
import com.galrotro.ticketsale.view.TicketSaleFragment;
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_Component;
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Top-level Dagger component class; here it contains only the activity-host implementation, whose
 * application-level state comes from the SdkApplicationComponentImpl it receives.
 */
public final class DaggerSdkApplicationComponent {
  /**
   * One instance serves one activity host: the DoubleCheck-wrapped bindings below are cached per
   * instance, so two host components never share a FragmentFactory, ActivityResultManager or
   * feature-provider map.
   */
  private static final class SdkActivityHostComponentImpl implements SdkActivityHostComponent {
    /**
     * Self-reference handed to every SwitchingProvider and sub-component so they can read this
     * instance's provider fields when they run; it is the same object as this.
     */
    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl = this;

    /**
     * Parent graph; its sdkSingletonToApplicationScopeBridgeModule and dependencyGraphHalfModule
     * fields are read directly, so anything built here shares those with other hosts of the same
     * application component.
     */
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    /**
     * Head of a three-step chain (ids 17, 16, 15): the manager feeds the effect factory, which
     * feeds the share-party effects provider; all three are cached, so there is one of each per
     * host.
     */
    private Provider<ActivityResultManager> providesActivityResultManagerProvider;

    /**
     * Built from the cached ActivityResultManager, so every effect it produces talks to the same
     * manager.
     */
    private Provider<ActivityResultEffectFactory> providesActivityResultEffectFactoryProvider;

    /**
     * Built from the cached ActivityResultEffectFactory; this is the only binding in this class
     * that depends on it.
     */
    private Provider<SharePartyEffectsProvider> bindSharePartyEffectProvider;

    /**
     * The eleven FragmentFeatureProvider fields (ids 2 to 12) each hold one cached provider; they
     * are gathered only when the map provider (id 1) is first resolved.
     */
    private Provider<FragmentFeatureProvider<?, ?, ?>> provideTicketSaleFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideEventTicketsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesCreationFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesOverviewFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesRemoveGuestsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesShareFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideMyTicketsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePayoutFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideBulkTicketSaleFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideBulkEventSelectionFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideWalletManagerBottomSheetFragmentFragmentProvider;

    /**
     * Cached map of every fragment feature provider; resolving it forces all eleven feature
     * providers to be created at once, even if only one fragment is ever shown.
     */
    private Provider<Map<String, FragmentFeatureProvider<?, ?, ?>>> providesFragmentProviderMapProvider;

    /**
     * Raw SwitchingProvider for id 0 with no caching of its own; calling it directly would build a
     * new FeatureFragmentFactory each time, so callers go through bindsFragmentFactoryProvider
     * instead.
     */
    private Provider<FeatureFragmentFactory> featureFragmentFactoryProvider;

    /**
     * The cached FragmentFactory that getFragmentFactory returns; it wraps
     * featureFragmentFactoryProvider, so the FeatureFragmentFactory is built once per host.
     */
    private Provider<FragmentFactory> bindsFragmentFactoryProvider;

    /**
     * These eleven graph-provider fields (ids 13, 14, 18 to 26) are cached per host; each gets the
     * application's dependencyGraphHalfModule plus this host component.
     */
    private Provider<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider;

    private Provider<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider2;

    private Provider<FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider3;

    private Provider<FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider4;

    private Provider<FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider5;

    private Provider<FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider6;

    private Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider7;

    private Provider<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider8;

    private Provider<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider9;

    private Provider<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider10;

    private Provider<FeatureDependencyGraphProvider<WalletManagerBottomSheetFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider11;

    /**
     * Stores the parent before initialize runs; the SwitchingProviders built there keep that
     * reference and read it when their get() is first called.
     */
    private SdkActivityHostComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        FeatureHostModule module, FeatureComponentProviderModule module1) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      // Every provider field must be set before any get() is called, because
      // SwitchingProvider.get() reads sibling fields of this object; doing all assignment here in
      // the constructor ensures that.
      this.initialize(module, module1);
    }

    /**
     * Only wires providers; nothing is created here, since SwitchingProvider and DoubleCheck defer
     * all work to the first get(), which is why the order of assignments does not change what gets
     * built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(FeatureHostModule module, FeatureComponentProviderModule module1) {
      // Ids 2 to 12 each map to one fragment's feature provider; DoubleCheck makes repeated get()
      // calls return the first result.
      this.provideTicketSaleFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 2));
      this.provideEventTicketsFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 3));
      this.providePartiesCreationFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 4));
      this.providePartiesOverviewFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 5));
      this.providePartiesRemoveGuestsFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 6));
      this.providePartiesShareFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 7));
      this.provideMyTicketsFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 8));
      this.providePayoutFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 9));
      this.provideBulkTicketSaleFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 10));
      this.provideBulkEventSelectionFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 11));
      this.provideWalletManagerBottomSheetFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 12));
      // Id 1 builds the map from the eleven fragment providers above; it is assigned after them
      // here, though only their presence at get() time matters.
      this.providesFragmentProviderMapProvider = DoubleCheck.provider(new SwitchingProvider<Map<String, FragmentFeatureProvider<?, ?, ?>>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 1));
      // Left unwrapped on purpose-free terms: caching comes from the DoubleCheck on the next line,
      // so this provider must not be handed out on its own if a single factory per host is
      // required.
      this.featureFragmentFactoryProvider = new SwitchingProvider<FeatureFragmentFactory>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 0);
      // The raw cast lets a Provider<FeatureFragmentFactory> serve as a Provider<FragmentFactory>,
      // since Java generics are invariant; DoubleCheck then caches the one FeatureFragmentFactory
      // it yields.
      this.bindsFragmentFactoryProvider = DoubleCheck.provider((Provider) featureFragmentFactoryProvider);
      // Ids 13 and 14 build the ticket-sale and event-tickets graph providers; they do not depend
      // on the fragment map, so they can be resolved without building any FragmentFeatureProvider.
      this.provideDependenciesFeatureDependencyGraphProvider = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 13));
      this.provideDependenciesFeatureDependencyGraphProvider2 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 14));
      // Ids 17, 16 and 15 form a chain resolved from the inside out: asking for the share-party
      // provider (15) first builds the effect factory (16), which first builds the manager (17).
      this.providesActivityResultManagerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultManager>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 17));
      // Reads providesActivityResultManagerProvider when resolved, so it relies on the assignment
      // just above being in place before any get().
      this.providesActivityResultEffectFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultEffectFactory>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 16));
      // Resolving this starts the whole 15 to 16 to 17 chain on first use; later calls return the
      // cached SharePartyEffectsProvider without touching the chain.
      this.bindSharePartyEffectProvider = DoubleCheck.provider(new SwitchingProvider<SharePartyEffectsProvider>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 15));
      this.provideDependenciesFeatureDependencyGraphProvider3 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 18));
      this.provideDependenciesFeatureDependencyGraphProvider4 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 19));
      this.provideDependenciesFeatureDependencyGraphProvider5 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 20));
      this.provideDependenciesFeatureDependencyGraphProvider6 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 21));
      this.provideDependenciesFeatureDependencyGraphProvider7 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 22));
      this.provideDependenciesFeatureDependencyGraphProvider8 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 23));
      this.provideDependenciesFeatureDependencyGraphProvider9 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 24));
      this.provideDependenciesFeatureDependencyGraphProvider10 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 25));
      this.provideDependenciesFeatureDependencyGraphProvider11 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<WalletManagerBottomSheetFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 26));
    }

    /**
     * First call traces id 0: it resolves the map (id 1), which resolves ids 2 to 12, then passes
     * the map to new FeatureFragmentFactory; later calls return that same instance.
     */
    @Override
    public FragmentFactory getFragmentFactory() {
      return bindsFragmentFactoryProvider.get();
    }

    /**
     * Not cached here: each call asks the application's bridge module again, so whether the same
     * queue comes back is decided by that module, not by this component.
     */
    @Override
    public DependencyFunctionCallingQueue<Activity> getLegacyActivityNavigationQueue() {
      return SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory.provideLegacyActivityNavigationQueue(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule);
    }

    /**
     * Same pattern as the legacy queue but typed on NavController; it also goes through the
     * application-level bridge module on every call.
     */
    @Override
    public DependencyFunctionCallingQueue<NavController> getNavigationControllerNavigationQueue() {
      return SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory.provideNavigationControllerNavigationQueue(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule);
    }

    /**
     * Each call creates a new graph component sharing both parent components; nothing is cached at
     * this level, so scoped state lives in the parents, not in the returned object.
     */
    @Override
    public TicketSaleFragmentDagger_FeatureDependencyGraphComponent provideTicketSaleFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * Also a fresh instance per call; it and the graph component above share this host's cached
     * bindings through the same two parent references.
     */
    @Override
    public TicketSaleFragment_Component provideTicketSaleFragment_Component() {
      return new TicketSaleFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * Same per-call construction as the ticket-sale pair, for the event-tickets feature.
     */
    @Override
    public EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent provideEventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent(
        ) {
      return new EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * New EventTicketsFragment_ComponentImpl each call, bound to this host and its application
     * component.
     */
    @Override
    public EventTicketsFragment_Component provideEventTicketsFragment_Component() {
      return new EventTicketsFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * The four Parties features (creation, overview, remove guests, share) each get a graph
     * component and a fragment component built the same way.
     */
    @Override
    public PartiesCreationFragmentDagger_FeatureDependencyGraphComponent providePartiesCreationFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesCreationFragment_Component providePartiesCreationFragment_Component() {
      return new PartiesCreationFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent providePartiesOverviewFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesOverviewFragment_Component providePartiesOverviewFragment_Component() {
      return new PartiesOverviewFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent providePartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesRemoveGuestsFragment_Component providePartiesRemoveGuestsFragment_Component() {
      return new PartiesRemoveGuestsFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * The share feature is the one that the SharePartyEffectsProvider chain (ids 15 to 17) belongs
     * to; its components reach that cached provider through this host.
     */
    @Override
    public PartiesShareFragmentDagger_FeatureDependencyGraphComponent providePartiesShareFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesShareFragment_Component providePartiesShareFragment_Component() {
      return new PartiesShareFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * Each remaining pair (my tickets, payout, bulk ticket sale, bulk event selection, wallet)
     * follows the same rule: a new object per call, with shared state only in the parents.
     */
    @Override
    public MyTicketsFragmentDagger_FeatureDependencyGraphComponent provideMyTicketsFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public MyTicketsFragment_Component provideMyTicketsFragment_Component() {
      return new MyTicketsFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PayoutFragmentDagger_FeatureDependencyGraphComponent providePayoutFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new PayoutFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PayoutFragment_Component providePayoutFragment_Component() {
      return new PayoutFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent provideBulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public BulkTicketSaleFragment_Component provideBulkTicketSaleFragment_Component() {
      return new BulkTicketSaleFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent provideBulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public BulkEventSelectionFragment_Component provideBulkEventSelectionFragment_Component() {
      return new BulkEventSelectionFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * The graph component is named for the wallet bottom sheet while the fragment component below
     * is named for the wallet manager bottom sheet; both are built from this host alike.
     */
    @Override
    public WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent provideWalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      return new WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public WalletManagerBottomSheetFragment_Component provideWalletManagerBottomSheetFragment_Component(
        ) {
      return new WalletManagerBottomSheetFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * One provider class serves every binding of this host; the id chosen at construction selects
     * which recipe get() runs, and the two component references supply its inputs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      /**
       * Valid ids are 0 to 26, each used by exactly one field in initialize; any other value
       * reaches the default branch and throws.
       */
      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl, int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is sound only because each id is paired in initialize with the matching
       * type parameter; pairing an id with the wrong T would fail later as a ClassCastException at
       * the caller.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases that read sibling providers (0, 1, 15, 16) call get() on them, so those
        // dependencies are built, and cached if wrapped, before this one.
        switch (id) {
          case 0: // com.galrotro.anvil.feature.FeatureFragmentFactory
          // Not cached by itself; one instance per host comes only from
          // bindsFragmentFactoryProvider wrapping this id in DoubleCheck.
          return (T) new FeatureFragmentFactory(sdkActivityHostComponentImpl.providesFragmentProviderMapProvider.get());

          case 1: // java.util.Map<java.lang.String,com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>>
          // All eleven feature providers are resolved here in one call, so building the map
          // creates every one of them; each is cached, so the map holds the same objects those
          // fields return later.
          return (T) FeatureComponentProviderModule_ProvidesFragmentProviderMapFactory.providesFragmentProviderMap(sdkActivityHostComponentImpl.provideTicketSaleFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.provideEventTicketsFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.providePartiesCreationFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.providePartiesOverviewFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.providePartiesRemoveGuestsFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.providePartiesShareFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.provideMyTicketsFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.providePayoutFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.provideBulkTicketSaleFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.provideBulkEventSelectionFragmentFragmentProvider.get(), sdkActivityHostComponentImpl.provideWalletManagerBottomSheetFragmentFragmentProvider.get());

          case 2: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          // Ids 2 to 12 take no inputs from either component, so their results do not depend on
          // which host builds them, though each host keeps its own cached copy.
          return (T) FeatureFragmentProviderModule_ProvideTicketSaleFragmentFragmentProviderFactory.provideTicketSaleFragmentFragmentProvider();

          case 3: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvideEventTicketsFragmentFragmentProviderFactory.provideEventTicketsFragmentFragmentProvider();

          case 4: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvidePartiesCreationFragmentFragmentProviderFactory.providePartiesCreationFragmentFragmentProvider();

          case 5: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvidePartiesOverviewFragmentFragmentProviderFactory.providePartiesOverviewFragmentFragmentProvider();

          case 6: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory.providePartiesRemoveGuestsFragmentFragmentProvider();

          case 7: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvidePartiesShareFragmentFragmentProviderFactory.providePartiesShareFragmentFragmentProvider();

          case 8: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvideMyTicketsFragmentFragmentProviderFactory.provideMyTicketsFragmentFragmentProvider();

          case 9: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvidePayoutFragmentFragmentProviderFactory.providePayoutFragmentFragmentProvider();

          case 10: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvideBulkTicketSaleFragmentFragmentProviderFactory.provideBulkTicketSaleFragmentFragmentProvider();

          case 11: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvideBulkEventSelectionFragmentFragmentProviderFactory.provideBulkEventSelectionFragmentFragmentProvider();

          case 12: // com.galrotro.anvil.feature.FragmentFeatureProvider<?, ?, ?>
          return (T) FeatureFragmentProviderModule_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory.provideWalletManagerBottomSheetFragmentFragmentProvider();

          case 13: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.ticketsale.view.TicketSaleFragment.Dependencies>
          // Ids 13, 14 and 18 to 26 pass the host component itself as the second argument, giving
          // the feature graph provider access to this host's provide methods and cached bindings.
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 14: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.eventtickets.view.EventTicketsFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider2Factory.provideDependenciesFeatureDependencyGraphProvider2(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 15: // com.galrotro.parties.presentation.SharePartyEffectsProvider
          // Builds on the cached effect factory (id 16), so every SharePartyEffectsProvider use in
          // this host shares one effect factory.
          return (T) FeatureComponentModule_BindSharePartyEffectFactory.bindSharePartyEffect(sdkActivityHostComponentImpl.providesActivityResultEffectFactoryProvider.get());

          case 16: // com.galrotro.android.activityresult_effects.ActivityResultEffectFactory
          // Uses the cached ActivityResultManager (id 17), so effects from this factory and any
          // other user of that manager go through one manager per host.
          return (T) FeatureComponentModule_ProvidesActivityResultEffectFactoryFactory.providesActivityResultEffectFactory(sdkActivityHostComponentImpl.providesActivityResultManagerProvider.get());

          case 17: // com.galrotro.android.activityresult_effects.ActivityResultManager
          // The manager's input comes from a static factory call with no arguments, so it reads
          // nothing from either component.
          return (T) FeatureComponentModule_ProvidesActivityResultManagerFactory.providesActivityResultManager(SdkActivityWrapperFactoryModule_ProvideActivityWrapperFactoryFactory.provideActivityWrapperFactory());

          case 18: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.parties.view.PartiesCreationFragment.Dependencies>
          // Same pattern as ids 13 and 14, for the Parties creation feature.
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider3Factory.provideDependenciesFeatureDependencyGraphProvider3(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 19: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.parties.view.PartiesOverviewFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider4Factory.provideDependenciesFeatureDependencyGraphProvider4(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 20: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.parties.view.PartiesRemoveGuestsFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider5Factory.provideDependenciesFeatureDependencyGraphProvider5(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 21: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.parties.view.PartiesShareFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider6Factory.provideDependenciesFeatureDependencyGraphProvider6(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 22: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.mytickets.view.MyTicketsFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider7Factory.provideDependenciesFeatureDependencyGraphProvider7(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 23: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.android.payout.view.PayoutFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider8Factory.provideDependenciesFeatureDependencyGraphProvider8(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 24: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider9Factory.provideDependenciesFeatureDependencyGraphProvider9(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 25: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider10Factory.provideDependenciesFeatureDependencyGraphProvider10(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          case 26: // com.galrotro.android.dagger.view.FeatureDependencyGraphProvider<com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment.Dependencies>
          return (T) FeatureDependencyGraphModule_ProvideDependenciesFeatureDependencyGraphProvider11Factory.provideDependenciesFeatureDependencyGraphProvider11(sdkApplicationComponentImpl.dependencyGraphHalfModule, sdkActivityHostComponentImpl.sdkActivityHostComponentImpl);

          // Reached only for an id outside 0 to 26; the AssertionError carries the bad id to
          // identify which provider was built with it.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
