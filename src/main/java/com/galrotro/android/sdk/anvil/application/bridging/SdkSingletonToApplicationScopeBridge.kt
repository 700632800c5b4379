/*
 * Describes the objects a legacy singleton-scoped graph hands to the SDK application graph.
 * SdkSingletonToApplicationScopeBridgeModule reads each property from an implementation of it and
 * rebinds the value in ApplicationScope.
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
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler

import java.util.UUID

import javax.inject.Inject

public interface SdkSingletonToApplicationScopeBridge {
    public val legacyActivityNavigationQueue: DependencyFunctionCallingQueue<Activity>
    public val navigationControllerNavigationQueue: DependencyFunctionCallingQueue<NavController>
    public val globalLifecycleAwareNavigationScheduler: GlobalContextPoolLifecycleAwareScheduler
    public val crashReporter: CrashReporter
    public val logger: Logger
    public val rxSchedulerFactory2: RxSchedulerFactory2
    public val rxPayoutMethodStore: RxPayoutMethodStore
    public val authController: AuthController
    public val namedContainer: NamedContainer

    @LegacySingleton public class NamedContainer @Inject public constructor(@SessionId public val sessionId: UUID)
}
