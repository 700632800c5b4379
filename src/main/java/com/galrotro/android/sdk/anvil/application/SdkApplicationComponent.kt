/*
 * Builds and holds the single application-scoped Dagger graph of the SDK, and creates activity
 * host components from it. createApplicationComponent must run first: it feeds the SDK
 * configuration into SdkApplicationModule, wraps the two bridge lambdas in their modules and
 * stores the result in the companion. Any read of component before that throws, and
 * createFeatureHostActivityComponent reads it, so it fails too. Through its bridge supertype the
 * component hands application-scope objects to legacy code, while the two bridge modules pull
 * legacy objects the other way.
 */
package com.galrotro.android.sdk.anvil.application

import android.app.Application

import com.galrotro.android.ClientId
import com.galrotro.android.auth.di.AuthApplicationModule
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponent
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponentProvider
import com.galrotro.android.sdk.anvil.application.bridging.SdkApplicationScopeToLegacyBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridge
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule
import com.galrotro.android.sdk.anvil.application.module.SdkAuthApplicationBindingModule
import com.galrotro.android.sdk.anvil.application.module.SdkFeatureFlagsModule
import com.galrotro.android.sdk.anvil.application.module.SdkHelperModule
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule
import com.galrotro.coroutines.android.di.CoroutinesModule
import com.galrotro.eventtickets.di.EventTicketsApplicationBindingModule
import com.galrotro.eventtickets.di.SnapchatModule
import com.galrotro.featureflag.di.FeatureFlagBindingModule
import com.galrotro.java.tracker.AnalyticsCallbackProviderModule
import com.galrotro.networking.di.NetworkingApplicationModule
import com.galrotro.news.di.NewsApplicationBindingModule
import com.galrotro.rally.di.RallyApplicationBindingModule
import com.galrotro.rally.di.RallyApplicationModule
import com.squareup.anvil.annotations.MergeComponent

import dagger.Component

import okhttp3.HttpUrl

/**
 * Anvil merges these modules plus every module contributed to ApplicationScope, such as the two
 * bridge modules; scoped bindings are created once per component instance, so each component built
 * by createApplicationComponent gets fresh ones.
 */
@ApplicationScope
@MergeComponent(
    scope = ApplicationScope::class,
    modules = [
        FeatureFlagBindingModule::class,
        RallyApplicationBindingModule::class,
        RallyApplicationModule::class,
        EventTicketsApplicationBindingModule::class,
        SnapchatModule::class,
        NetworkingApplicationModule::class,
        NewsApplicationBindingModule::class,
        AnalyticsCallbackProviderModule::class,
        AuthApplicationModule::class,
        CoroutinesModule::class,
        SdkHelperModule::class,
        SdkNoopPerformanceModule::class,
        SdkFeatureFlagsModule::class,
        SdkNetworkingApplicationModule::class,
        SdkAuthApplicationBindingModule::class,
        SdkApplicationModule::class,
    ],
)
public interface SdkApplicationComponent : SdkApplicationScopeToLegacyBridge, SdkActivityHostComponentProvider {
    /**
     * All three modules take constructor arguments, so Dagger cannot create them itself; the
     * generated build() throws IllegalStateException if any of the with-methods was skipped.
     */
    @Component.Builder
    public interface Builder {
        public fun build(): SdkApplicationComponent

        public fun withSdkApplicationModule(module: SdkApplicationModule): Builder
        public fun withLegacySingletonScopeBridgeModule(module: SdkSingletonToApplicationScopeBridgeModule): Builder
        public fun withLegacySdkUiScopeBridgeModule(module: SdkUiScopeToApplicationScopeBridgeModule): Builder
    }

    public companion object {
        /**
         * Null until createApplicationComponent runs; each later call overwrites it, and objects
         * already taken from the previous component keep pointing at that one.
         */
        private var backingComponent: SdkApplicationComponent? = null

        /**
         * requireNotNull throws IllegalArgumentException with this message while backingComponent
         * is still null.
         */
        public val component: SdkApplicationComponent
            get() = requireNotNull(backingComponent) {
                "Unable to access the SdkApplicationComponent before GalroTro SDK has been initialized."
            }

        public fun createApplicationComponent(
            application: Application,
            baseUrl: HttpUrl,
            clientId: ClientId,
            instanceName: GalroTro.SgeInstanceName?,
            redirectUri: GalroTro.SgeOAuthRedirectUri?,
            scopes: GalroTro.SgeOAuthScopes,
            sdkVersion: GalroTro.SgeSdkVersion,
            provideSdkUiScopeBridge: () -> SdkUiScopeToApplicationScopeBridge,
            provideSdkSingletonScopeBridge: () -> SdkSingletonToApplicationScopeBridge,
        ) {
            // The bridge lambdas are passed through uncalled; the modules invoke them only when a
            // bridged binding is first requested, so the legacy graphs need not exist yet at this
            // point.
            backingComponent = DaggerSdkApplicationComponent.builder()
                .withSdkApplicationModule(
                    SdkApplicationModule(application, baseUrl, clientId, instanceName, redirectUri, scopes, sdkVersion),
                )
                .withLegacySingletonScopeBridgeModule(SdkSingletonToApplicationScopeBridgeModule(provideSdkSingletonScopeBridge))
                .withLegacySdkUiScopeBridgeModule(SdkUiScopeToApplicationScopeBridgeModule(provideSdkUiScopeBridge))
                .build()
            component
        }

        public fun createFeatureHostActivityComponent(): SdkActivityHostComponent {
            // lateinit lets the lambda below capture the variable before it is assigned. If the
            // lambda is invoked after build() has returned, the cast sees the finished component;
            // invoking it during build() would throw UninitializedPropertyAccessException. Each
            // call creates a new host component.
            lateinit var activityHostComponent: SdkActivityHostComponent
            // The host component acts as its own feature component provider once built.
            activityHostComponent = (component as SdkActivityHostComponentProvider)
                .provideActivityComponentBuilder()
                .withFeatureComponentProviderModule(
                    FeatureComponentProviderModule { activityHostComponent as FeatureComponentProvider },
                ).build()
            return activityHostComponent
        }
    }
}
