/*
 * Builds the MarketsController from the SDK's API and the Rx scheduler factory; @LegacySingleton
 * keeps one controller per legacy component, shared by everyone who asks for it.
 */
package com.galrotro.android.sdk.dagger.modules

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.listing.MarketsController
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

@Module
public class SdkMarketsModule {

    @LegacySingleton
    @Provides
    public fun provideMarketsController(sdkApi: SdkApi, rxSchedulerFactory2: RxSchedulerFactory2): MarketsController =
        MarketsController(sdkApi, rxSchedulerFactory2)
}
