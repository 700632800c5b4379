/*
 * Dagger binding for SdkTransfersController. It builds the controller from the SdkApi bound under
 * the @LongTimeout qualifier, plus the network status service, the scheduler factory and the
 * day-of-event notifier.
 */
package com.galrotro.android.transfer

import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.LongTimeout
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

/**
 * Declared as an object, so its provider function is called through INSTANCE and no module
 * instance has to be supplied.
 */
@Module
object SdkTransfersModule {

    /** Transfers can take long on the server, so they go through the long-timeout client. */
    @Provides
    @LegacySingleton
    internal fun provideTransfersController(
        @LongTimeout api: SdkApi,
        networkStatusService: NetworkStatusService,
        schedulerFactory: RxSchedulerFactory2,
        dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
    ): SdkTransfersController = SdkTransfersController(api, networkStatusService, schedulerFactory, dayOfEventUpdateNotifier)
}
