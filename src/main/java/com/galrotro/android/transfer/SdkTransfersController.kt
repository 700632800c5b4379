package com.galrotro.android.transfer

import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.SdkApi

/**
 * The SDK's transfers controller, handed out by the SDK component to its host. It works on the
 * long-timeout API client, and tells the day-of-event screens to reload after a change.
 */
class SdkTransfersController(
    val api: SdkApi,
    val networkStatusService: NetworkStatusService,
    val schedulerFactory: RxSchedulerFactory2,
    val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
)
