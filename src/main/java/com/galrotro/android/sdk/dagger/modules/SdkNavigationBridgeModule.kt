/*
 * Creates the scheduler with no arguments. @LegacySingleton makes each legacy component create it
 * once and hand the same object to every caller, so two callers never queue navigation on
 * different schedulers.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
import dagger.Module
import dagger.Provides

/**
 * The one navigation scheduler of the SDK: navigation posted from the legacy graph waits for a
 * resumed activity; the application graph reads it through the singleton bridge.
 */
@Module
public class SdkNavigationBridgeModule {

    @LegacySingleton
    @Provides
    public fun provideLegacyNavigationScheduler(): GlobalContextPoolLifecycleAwareScheduler = GlobalContextPoolLifecycleAwareScheduler()
}
