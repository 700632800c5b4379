/*
 * Builds the payout method store from the graph's API, connection service and scheduler factory.
 */
package com.galrotro.android.sdk.payout

import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

/** The payout side of the SDK graph: one payout method store for the whole SDK. */
@Module
class SdkPayoutsModule {
    /**
     * LegacySingleton keeps one store per component, so every screen shares its relay and status
     * subscription; JvmName fixes the name that the factory class calls.
     */
    @Provides
    @LegacySingleton
    @JvmName("providePayoutMethodStore\$sdk_payouts_release")
    internal fun providePayoutMethodStore(
        sdkApi: SdkApi,
        networkStatusService: NetworkStatusService,
        rxSchedulerFactory: RxSchedulerFactory2,
    ): RxPayoutMethodStore = RxPayoutMethodStore(sdkApi, networkStatusService, rxSchedulerFactory)
}
