/*
 * Declares the advertising-id API and its blocking provider. The implementation wraps the provider
 * in a Single that runs on the io scheduler and keeps the first successful answer in a volatile
 * field. A Dagger module binds the provider interface to GoogleAdvertisingInfoProvider.
 */
package com.galrotro.advertising

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import javax.inject.Inject

/** Reads the device's advertising id, off the calling thread. */
interface AdvertisingInfoController {

    fun advertisingInfo(): Single<AdvertisingInfo>

    data class AdvertisingInfo(val id: String?, val isTrackingLimited: Boolean)
}

/** Where the advertising id comes from; the call blocks. */
interface AdvertisingInfoProvider {
    @Throws(AdvertisingInfoFetchException::class)
    fun getAdvertisingInfo(): AdvertisingInfoController.AdvertisingInfo
}

/** Play services could not give the advertising id. */
class AdvertisingInfoFetchException(cause: Throwable) : Exception(cause)

/** Asks the provider once, on the io scheduler, and keeps the answer; a failure is asked again next time. */
class AdvertisingInfoControllerImpl @Inject constructor(
    private val provider: AdvertisingInfoProvider,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) : AdvertisingInfoController {

    /**
     * Volatile makes an answer cached on one io thread visible to later subscriptions on other
     * threads; two first calls running at once can both query the provider.
     */
    @Volatile
    private var cached: AdvertisingInfoController.AdvertisingInfo? = null

    /**
     * fromCallable defers the work until subscription, so every subscribe checks the cache again,
     * and a thrown fetch error reaches the subscriber without filling the cache.
     */
    override fun advertisingInfo(): Single<AdvertisingInfoController.AdvertisingInfo> =
        Single.fromCallable { cached ?: provider.getAdvertisingInfo().also { cached = it } }
            .subscribeOn(rxSchedulerFactory.io())
}

@Module
class AdvertisingModule {
    @Provides
    fun provideAdvertisingInfoProvider(provider: GoogleAdvertisingInfoProvider): AdvertisingInfoProvider = provider
}
