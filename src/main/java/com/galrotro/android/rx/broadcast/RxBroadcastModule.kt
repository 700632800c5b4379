package com.galrotro.android.rx.broadcast

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named

/**
 * Provides the connectivity-change broadcast stream under a Named qualifier, built on the
 * application context the graph supplies.
 */
@Module
class RxBroadcastModule {

    /** A new stream on each call: every subscriber registers its own receiver. */
    @Suppress("DEPRECATION")
    @Provides
    @Named(CONNECTIVITY_ACTION)
    fun provideConnectivityActionBroadcastObservable(
        @Named("application_context") context: Context
    ): Observable<BroadcastObservable.Broadcast> =
        BroadcastObservable.create(context, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

    companion object {
        // The Named string for the stream; a requester must ask with this same string to get it.
        const val CONNECTIVITY_ACTION = "connectivity_action"
    }
}
