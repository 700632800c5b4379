/*
 * Defines the Dagger subcomponent through which an SDK host activity reaches its feature screens,
 * scoped to FeatureHostScope. For each of eleven features (ticket sale, event tickets, four party
 * screens, my tickets, payout, bulk ticket sale, bulk event selection and wallet) it installs a
 * dependency-graph provider module and a fragment module. It also extends the matching
 * ProviderComponent and ComponentProvider interfaces, so it can hand out each feature's graph and
 * fragment components. Shared host, navigation and activity-result modules sit beside them, and
 * Anvil merges further FeatureHostScope contributions in. A parent graph builds it through
 * Builder, which takes the FeatureComponentProviderModule instance.
 */
package com.galrotro.android.sdk.anvil.activity

import anvil.module.com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponentAnvilModule

import com.galrotro.android.activityresult_effects.ActivityResultManager
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_ComponentProvider
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_Module
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_ComponentProvider
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_Module
import com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.android.payout.di.PayoutFragment_ComponentProvider
import com.galrotro.android.payout.di.PayoutFragment_Module
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.FeatureHostBindingModule
import com.galrotro.anvil.host.FeatureHostModule
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule
import com.galrotro.anvil.host.activity.FeatureHostFragmentFactoryProvider
import com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule
import com.galrotro.eventtickets.di.EventTicketsFragment_ComponentProvider
import com.galrotro.eventtickets.di.EventTicketsFragment_Module
import com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.mytickets.di.MyTicketsFragment_ComponentProvider
import com.galrotro.mytickets.di.MyTicketsFragment_Module
import com.galrotro.navigation.di.LegacyActivityQueueProvider
import com.galrotro.navigation.di.NavigationComponentsQueueProvider
import com.galrotro.parties.di.PartiesCreationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.parties.di.PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.parties.di.PartiesCreationFragment_ComponentProvider
import com.galrotro.parties.di.PartiesCreationFragment_Module
import com.galrotro.parties.di.PartiesHostModule
import com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.parties.di.PartiesOverviewFragment_ComponentProvider
import com.galrotro.parties.di.PartiesOverviewFragment_Module
import com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.parties.di.PartiesRemoveGuestsFragment_ComponentProvider
import com.galrotro.parties.di.PartiesRemoveGuestsFragment_Module
import com.galrotro.parties.di.PartiesShareFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.parties.di.PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.parties.di.PartiesShareFragment_ComponentProvider
import com.galrotro.parties.di.PartiesShareFragment_Module
import com.galrotro.ticketsale.di.TicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.ticketsale.di.TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.ticketsale.di.TicketSaleFragment_ComponentProvider
import com.galrotro.ticketsale.di.TicketSaleFragment_Module
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_ComponentProvider
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_Module
import com.squareup.anvil.annotations.MergeSubcomponent

import dagger.Subcomponent

/**
 * Anvil adds to this subcomponent every module and interface contributed to FeatureHostScope, on
 * top of FeatureComponentProviderModule, which is named both here and in the Subcomponent module
 * list.
 */
@MergeSubcomponent(
    scope = FeatureHostScope::class,
    modules = [
        FeatureComponentProviderModule::class,
    ],
)
/**
 * The scope makes each FeatureHostScope binding a single instance per built
 * SdkActivityHostComponent, so all features inside one host share it. The module list and the
 * supertype list are kept in step: a feature's provider module pairs with its ProviderComponent
 * supertype, and its _Module pairs with its _ComponentProvider. Adding or removing a feature
 * therefore means editing both lists together. PartiesHostModule is installed once, beside the
 * four party screens.
 */
@FeatureHostScope
@Subcomponent(
    modules = [
        TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule::class,
        TicketSaleFragment_Module::class,
        EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule::class,
        EventTicketsFragment_Module::class,
        FeatureHostBindingModule::class,
        FeatureHostModule::class,
        PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule::class,
        PartiesCreationFragment_Module::class,
        PartiesHostModule::class,
        PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule::class,
        PartiesOverviewFragment_Module::class,
        PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule::class,
        PartiesRemoveGuestsFragment_Module::class,
        PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule::class,
        PartiesShareFragment_Module::class,
        MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule::class,
        MyTicketsFragment_Module::class,
        PayoutFragmentDagger_FeatureDependencyGraphProviderModule::class,
        PayoutFragment_Module::class,
        BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule::class,
        BulkTicketSaleFragment_Module::class,
        BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule::class,
        BulkEventSelectionFragment_Module::class,
        WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule::class,
        WalletManagerBottomSheetFragment_Module::class,
        FeatureComponentProviderModule::class,
        SdkActivityHostActivityResultEffectsModule::class,
        SdkActivityHostComponentAnvilModule::class,
    ],
)
/**
 * The component inherits the provision methods of FeatureComponentProvider,
 * FeatureHostFragmentFactoryProvider, the two navigation queue providers and every feature
 * interface. Dagger implements them all from the installed modules, so each inherited method needs
 * a binding in this graph or its parent. The wallet feature pairs WalletBottomSheetFragmentDagger
 * types with WalletManagerBottomSheetFragment types, so its two names differ.
 */
public interface SdkActivityHostComponent :
    FeatureComponentProvider,
    FeatureHostFragmentFactoryProvider,
    LegacyActivityQueueProvider,
    NavigationComponentsQueueProvider,
    TicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    TicketSaleFragment_ComponentProvider,
    EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent_ProviderComponent,
    EventTicketsFragment_ComponentProvider,
    PartiesCreationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    PartiesCreationFragment_ComponentProvider,
    PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    PartiesOverviewFragment_ComponentProvider,
    PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    PartiesRemoveGuestsFragment_ComponentProvider,
    PartiesShareFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    PartiesShareFragment_ComponentProvider,
    MyTicketsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    MyTicketsFragment_ComponentProvider,
    PayoutFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    PayoutFragment_ComponentProvider,
    BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    BulkTicketSaleFragment_ComponentProvider,
    BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    BulkEventSelectionFragment_ComponentProvider,
    WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent,
    WalletManagerBottomSheetFragment_ComponentProvider {

    /** The host activity attaches itself here, so that the activity-result effects use its registry. */
    public fun activityResultManager(): ActivityResultManager

    // Dagger implements this builder, and the parent graph hands it out; each build call yields a
    // new component with its own FeatureHostScope instances, so one host must keep and reuse its
    // component to share them.
    @Subcomponent.Builder
    public interface Builder {
        /**
         * Passes the FeatureComponentProviderModule instance in, which lets the caller choose the
         * module object rather than leave its creation to Dagger; it returns the same builder for
         * chaining and should be called before build.
         */
        public fun withFeatureComponentProviderModule(
            featureComponentProviderModule: FeatureComponentProviderModule,
        ): Builder

        /**
         * Dagger's build throws IllegalStateException when a required module instance was not
         * supplied and Dagger cannot create one itself.
         */
        public fun build(): SdkActivityHostComponent
    }
}
