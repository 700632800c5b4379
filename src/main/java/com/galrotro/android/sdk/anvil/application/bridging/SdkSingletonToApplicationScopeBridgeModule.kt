/*
 * Rebinds each object of SdkSingletonToApplicationScopeBridge inside ApplicationScope by
 * delegating every provision method to one bridge instance. The lambda given to the constructor is
 * not called when the module or the component is built, only on the first provision that needs the
 * bridge. After that, the same bridge is reused for the module's lifetime.
 */
package com.galrotro.android.sdk.anvil.application.bridging

import android.app.Activity

import androidx.navigation.NavController

import com.galrotro.android.auth.SessionId
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.payout.RxPayoutMethodStore
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import java.util.UUID

@ContributesTo(ApplicationScope::class)
@Module
public class SdkSingletonToApplicationScopeBridgeModule(
    bridgeProvider: () -> SdkSingletonToApplicationScopeBridge,
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first requests invoke bridgeProvider
     * once; if the lambda throws, nothing is cached and the next request tries again.
     */
    private val bridge: SdkSingletonToApplicationScopeBridge by lazy(bridgeProvider)

    /**
     * These methods are unscoped, so Dagger calls them on every injection; whether callers share
     * an instance depends on what the bridge property returns.
     */
    @Provides
    public fun provideLegacyNavigationScheduler(): GlobalContextPoolLifecycleAwareScheduler {
        return bridge.globalLifecycleAwareNavigationScheduler
    }

    @Provides
    public fun provideLegacyActivityNavigationQueue(): DependencyFunctionCallingQueue<Activity> {
        return bridge.legacyActivityNavigationQueue
    }

    @Provides
    public fun provideNavigationControllerNavigationQueue(): DependencyFunctionCallingQueue<NavController> {
        return bridge.navigationControllerNavigationQueue
    }

    @Provides
    public fun provideCrashReporter(): CrashReporter {
        return bridge.crashReporter
    }

    @Provides
    public fun provideLogger(): Logger {
        return bridge.logger
    }

    @Provides
    public fun provideRxSchedulerFactory2(): RxSchedulerFactory2 {
        return bridge.rxSchedulerFactory2
    }

    @Provides
    public fun providesRxPayoutMethodStore(): RxPayoutMethodStore {
        return bridge.rxPayoutMethodStore
    }

    @Provides
    public fun provideAuthController(): AuthController {
        return bridge.authController
    }

    @Provides
    @SessionId
    public fun provideSessionId(): UUID {
        return bridge.namedContainer.sessionId
    }
}
