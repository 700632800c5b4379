/*
 * Supplies one AppInitializer whose lambda, given the Application, calls the initializers one
 * after another on the calling thread.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.compose.feature.initializer.SgComposeAppInitializer
import com.galrotro.android.contract.initializable.AppInitializer
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImplInitializer
import com.galrotro.android.epoxy.GalroTroEpoxyInitializer
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.android.sdk.sale.MarketplaceControllerImplInitializer
import com.galrotro.android.work.WorkManagerInitializer
import com.galrotro.navigation.utils.GlobalContextPoolSchedulerInitializer
import dagger.Module
import dagger.Provides

/** The SDK's start-up: each part initialises in this order when GalroTroBuilder.build runs. */
@Module
public object SdkAppInitializerModule {

    /**
     * Providing the binding runs nothing. The initializers are obtained here, but none of their
     * initialize methods runs until the returned AppInitializer is invoked, and each then gets the
     * same Application.
     */
    @Provides
    public fun provideAppInitializer(
        performanceTracker: PerformanceTracker,
        marketplaceControllerInitializer: MarketplaceControllerImplInitializer,
        epoxyInitializer: GalroTroEpoxyInitializer,
        workManagerInitializer: WorkManagerInitializer,
        myTicketsRepositoryInitializer: MyTicketsRepositoryImplInitializer,
        composeInitializer: SgComposeAppInitializer,
        globalContextPoolSchedulerInitializer: GlobalContextPoolSchedulerInitializer,
    ): AppInitializer = AppInitializer { application ->
        marketplaceControllerInitializer.initialize(application)
        epoxyInitializer.initialize(application)
        // If an initializer throws, the ones after it never run. Moving a line therefore changes
        // which parts are left uninitialised on failure.
        workManagerInitializer.initialize(application)
        myTicketsRepositoryInitializer.initialize(application)
        composeInitializer.initialize(application)
        globalContextPoolSchedulerInitializer.initialize(application)
    }
}
