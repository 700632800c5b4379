/*
 * Tracks connectivity in a flag that initialize keeps current and that each update checks when it
 * is subscribed. An update goes to the API on the api scheduler. On success it logs, asks the
 * day-of-event notifier to refresh and calls the host's notifier. Every subscription sends a fresh
 * request.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.messaging.message.MarketplaceMessageRouter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException

/**
 * Updates listings' marketplaces through the API. A success makes the ticket screens refetch (the
 * listing shows its new marketplaces) and tells the host through [marketplaceNotifier]. From
 * [initialize] on it follows the device's connection, and an update asked for offline fails at once.
 */
class MarketplaceControllerImpl(
    private val logger: Logger,
    private val marketplaceNotifier: MarketplaceNotifier,
    private val messageRouter: MarketplaceMessageRouter,
    private val networkStatusService: NetworkStatusService,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val sdkApi: SdkApi,
    private val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
) : MarketplaceController {

    /**
     * Starts true, so before initialize runs every update is sent; Volatile makes a write from the
     * status thread visible to the thread that subscribes.
     */
    @Volatile
    private var isConnected = true
    private var statusSubscription: Disposable? = null

    /**
     * Synchronized together with the null check, so two start-up calls create only one status
     * subscription.
     */
    @Synchronized
    fun initialize() {
        if (statusSubscription != null) return
        // On a status error the stream ends and the flag keeps its last value.
        statusSubscription = networkStatusService.statusUpdates()
            .subscribe({ isConnected = it.isConnected }, { logger.e(TAG, "Network status failed", it) })
    }

    override fun updateListingMarketplaces(
        listingId: String,
        request: MarketplacesUpdateRequest,
    ): Observable<MarketplacesUpdateResponse> = Observable.defer {
        // Read inside defer, so the flag is checked each time the result is subscribed, not when
        // this method is called.
        if (!isConnected) {
            Observable.error(IOException("No connection to update the marketplaces of listing $listingId"))
        } else {
            sdkApi.updateMarketplacesForListing(listingId, request)
                .subscribeOn(rxSchedulerFactory.api())
                .doOnSuccess {
                    logger.d(TAG, "Marketplaces of listing $listingId updated")
                    dayOfEventUpdateNotifier.automaticRefresh()
                    marketplaceNotifier.onListingMarketplacesUpdated(listingId)
                }
                .toObservable()
        }
    }

    private companion object {
        const val TAG = "MarketplaceController"
    }
}
