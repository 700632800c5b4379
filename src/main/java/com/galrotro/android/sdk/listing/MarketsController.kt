package com.galrotro.android.sdk.listing

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.SdkApi

/**
 * The markets of the SDK's sale screens, over the SDK's API; the legacy graph holds one and hands
 * it to the transactions screen.
 */
public class MarketsController(
    private val sdkApi: SdkApi,
    private val rxSchedulerFactory: RxSchedulerFactory2,
)
