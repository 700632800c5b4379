/*
 * Declares the Dagger component for the SDK's legacy-scoped graph. It takes
 * SdkApplicationComponent as a dependency, so that component's exposed bindings feed the listed
 * modules. It inherits provision methods from SdkComponentBinder and members-injection methods
 * from the injector interfaces. Dagger generates DaggerSdkComponent from this declaration, the
 * Builder below is the only way in, and SdkComponentManager drives that builder. Bindings scoped
 * @LegacySingleton are created once per built component, so their lifetime matches the instance
 * the builder returns.
 */
package com.galrotro.android.sdk.dagger

import com.galrotro.android.auth.SessionIdModule
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApiModule
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsApiModule
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryInjector
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule
import com.galrotro.android.dayofevent.repository.LegacyWidgetsApiModule
import com.galrotro.android.dayofevent.repository.image.DayOfEventImageLoaderInjector
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApiModule
import com.galrotro.android.geofencing.dagger.GeofencingInjector
import com.galrotro.android.geofencing.dagger.GeofencingModule
import com.galrotro.android.location.dagger.LocationControllerModule
import com.galrotro.android.location.dagger.LocationModule
import com.galrotro.android.payment.di.GalroTroPaymentsModule
import com.galrotro.android.rx.RxModule
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.anvil.application.bridging.SdkApplicationScopeToLegacyBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridge
import com.galrotro.android.sdk.api.impl.GalroTroModule
import com.galrotro.android.sdk.auth.OAuthClientBindingModule
import com.galrotro.android.sdk.auth.OAuthClientModule
import com.galrotro.android.sdk.auth.sync.AuthUserSyncWorker
import com.galrotro.android.sdk.dagger.modules.SdkAppInitializerModule
import com.galrotro.android.sdk.dagger.modules.SdkDayOfEventFileManagerModule
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule
import com.galrotro.android.sdk.dagger.modules.SdkInterceptorModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkBindingModule
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule
import com.galrotro.android.sdk.dagger.modules.SdkLoggingModule
import com.galrotro.android.sdk.dagger.modules.SdkMarketsModule
import com.galrotro.android.sdk.dagger.modules.SdkNavigationBridgeModule
import com.galrotro.android.sdk.dagger.modules.SdkNetworkStatusModule
import com.galrotro.android.sdk.dagger.modules.SdkPreferencesModule
import com.galrotro.android.sdk.dagger.modules.SdkPrefetchManagerModule
import com.galrotro.android.sdk.dagger.modules.SdkUtilModule
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.android.sdk.payout.SdkPayoutsModule
import com.galrotro.android.sdk.sale.SdkMarketplaceModule
import com.galrotro.android.sdk.ticket.SdkTicketsModule
import com.galrotro.android.sensor.SensorTranslationUpdaterModule
import com.galrotro.android.social.SocialModule
import com.galrotro.android.social.contacts.ContactsModule
import com.galrotro.android.transfer.SdkTransfersModule
import com.galrotro.android.ui.utilities.MarkdownProcessorModule
import com.galrotro.android.work.GalroTroWorkManagerModule
import com.galrotro.dagger.scope.LegacySingleton

import dagger.Component

/**
 * As a dependency, SdkApplicationComponent contributes only the provision methods it declares, not
 * its internal bindings. A type that is not multibound and is bound in two of the listed modules
 * fails compilation as a duplicate binding.
 */
@Component(
    dependencies = [
        SdkApplicationComponent::class,
    ],
    modules = [
        ContactsModule::class,
        DayOfEventRepositoryModule::class,
        EventTicketsApiModule::class,
        EventVenueLinkApiModule::class,
        GeofencingModule::class,
        SdkInterceptorModule::class,
        LocationControllerModule::class,
        LocationModule::class,
        MarkdownProcessorModule::class,
        MyTicketsApiModule::class,
        OAuthClientModule::class,
        OAuthClientBindingModule::class,
        RxModule::class,
        SdkAppInitializerModule::class,
        SdkDayOfEventFileManagerModule::class,
        SdkImageLoadingModule::class,
        SdkLegacyApplicationModule::class,
        SdkLegacyNetworkModule::class,
        SdkLegacyNetworkBindingModule::class,
        SdkLoggingModule::class,
        SdkMarketsModule::class,
        SdkNavigationBridgeModule::class,
        SdkNetworkStatusModule::class,
        SdkPayoutsModule::class,
        SdkPreferencesModule::class,
        SdkPrefetchManagerModule::class,
        SdkMarketplaceModule::class,
        SdkTicketsModule::class,
        SdkTransfersModule::class,
        SdkUtilModule::class,
        GalroTroModule::class,
        GalroTroPaymentsModule::class,
        GalroTroWorkManagerModule::class,
        SensorTranslationUpdaterModule::class,
        SessionIdModule::class,
        SocialModule::class,
        LegacyWidgetsApiModule::class,
    ],
)
@LegacySingleton
public interface SdkComponent :
    SdkSingletonToApplicationScopeBridge,
    SdkApplicationScopeToLegacyBridge,
    AuthUserSyncWorker.Injector,
    DayOfEventImageLoaderInjector,
    DayOfEventRepositoryInjector,
    GeofencingInjector,
    GalroTroOAuthReceiverActivity.Injector,
    SdkComponentBinder {
    // Redeclared from GalroTroOAuthReceiverActivity.Injector. Dagger treats a single-parameter
    // method returning Unit as members injection and fills the activity's @Inject members from
    // this graph.
    override fun inject(activity: GalroTroOAuthReceiverActivity)

    // Each module that needs constructor arguments must have a setter here. The generated build()
    // throws IllegalStateException if the dependency or such a module was not supplied, so a new
    // required input needs both a setter and a call in SdkComponentManager.
    @Component.Builder
    public interface Builder {
        // Each call creates a new component with its own @LegacySingleton instances.
        public fun build(): SdkComponent

        public fun marketplaceModule(sdkMarketplaceModule: SdkMarketplaceModule): Builder

        public fun oAuthClientModule(oAuthClientModule: OAuthClientModule): Builder

        public fun paymentsModule(galroTroPaymentsModule: GalroTroPaymentsModule): Builder

        public fun payoutsModule(sdkPayoutsModule: SdkPayoutsModule): Builder

        // Required: without it, build() fails, because the dependency component is the only source
        // of the bindings SdkApplicationComponent exposes.
        public fun sdkApplicationComponent(sdkApplicationComponent: SdkApplicationComponent): Builder

        public fun sdkLoggingModule(sdkLoggingModule: SdkLoggingModule): Builder
    }
}
