/*
 * Supplies the ConnectivityManager from the application context and a NetworkStatusService built
 * on it and on the connectivity broadcast stream. Each statusUpdates() call builds a new chain
 * over the same broadcast stream. Each status is read fresh from the ConnectivityManager; the
 * broadcast's own contents are not used.
 */
package com.galrotro.android.sdk.dagger.modules

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.rx.broadcast.BroadcastObservable
import com.galrotro.android.rx.broadcast.RxBroadcastModule
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named

/**
 * The device's connectivity: the current state first, then the state after each connectivity
 * broadcast, without repeats.
 */
@Module
public class SdkNetworkStatusModule {

    @Provides
    internal fun provideConnectivityManager(@Named("application_context") context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    internal fun provideNetworkStatusService(
        connectivityManager: ConnectivityManager,
        rxSchedulerFactory: RxSchedulerFactory2,
        @Named(RxBroadcastModule.CONNECTIVITY_ACTION) broadcasts: Observable<BroadcastObservable.Broadcast>,
    ): NetworkStatusService = object : NetworkStatusService {
        // Example: the device is online, then two broadcasts arrive while still online and a third
        // after internet is lost. startWith emits Status(true) first, distinctUntilChanged drops
        // the two repeats, and the subscriber sees true, then false. The subscription, and so the
        // first read, runs on the io scheduler; later reads run on the thread the broadcasts emit
        // on.
        override fun statusUpdates(): Observable<NetworkStatusService.Status> =
            broadcasts
                .map { currentStatus(connectivityManager) }
                .startWith(Observable.fromCallable { currentStatus(connectivityManager) })
                .distinctUntilChanged()
                .subscribeOn(rxSchedulerFactory.io())
    }

    private fun currentStatus(connectivityManager: ConnectivityManager): NetworkStatusService.Status {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only the internet capability counts; a null capabilities result counts as offline
        // through the == true comparison.
        return NetworkStatusService.Status(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }
}
