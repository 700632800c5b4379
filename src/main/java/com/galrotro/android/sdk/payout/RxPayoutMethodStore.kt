/*
 * Caches payout methods in a relay that payoutMethods reads; the relay is filled by fetches that a
 * connection change or refresh starts.
 */
package com.galrotro.android.sdk.payout

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The signed-in user's payout methods, fetched through the API and kept for every screen that
 * shows them. They are fetched on the first subscription and again whenever the device comes back
 * online; [refresh] fetches them now.
 */
class RxPayoutMethodStore(
    private val sdkApi: SdkApi,
    private val networkStatusService: NetworkStatusService,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) {
    /**
     * Starts at None so a new subscriber gets a value at once; every successful fetch replaces it.
     */
    private val methods = BehaviorRelay.createDefault<Option<List<PayoutMethod>>>(None)

    /**
     * switchMapSingle drops a fetch still running when another connected status arrives. Failures
     * become a Single that never ends, so the stream survives. share lets all subscribers use one
     * status subscription. payoutMethods subscribes to it only to keep it running and takes its
     * values from the relay.
     */
    private val fetches: Observable<List<PayoutMethod>> = networkStatusService.statusUpdates()
        .filter { it.isConnected }
        .switchMapSingle { fetch().onErrorResumeNext(Single.never()) }
        .share()

    /** Emits the current methods and each change; None until they are known. */
    fun payoutMethods(): Observable<Option<List<PayoutMethod>>> =
        Observable.merge(methods, fetches.ignoreElements().toObservable())

    /**
     * Here a failed fetch reaches the caller instead of being swallowed.
     */
    fun refresh(): Single<List<PayoutMethod>> = fetch()

    private fun fetch(): Single<List<PayoutMethod>> = sdkApi.payoutMethods()
        .subscribeOn(rxSchedulerFactory.api())
        .map { it.payoutMethods }
        .doOnSuccess { methods.accept(Some(it)) }
}
