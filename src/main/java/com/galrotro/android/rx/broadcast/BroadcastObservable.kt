/*
 * Wraps a receiver in Observable.create, so registering follows subscribing and unregistering
 * follows disposal.
 */
package com.galrotro.android.rx.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable

/** System broadcasts as an Observable: the receiver is registered while someone subscribes. */
object BroadcastObservable {

    /** One received broadcast. */
    data class Broadcast(val context: Context, val intent: Intent)

    fun create(context: Context, filter: IntentFilter): Observable<Broadcast> = Observable.create { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(Broadcast(context, intent))
            }
        }
        /**
         * Runs once per subscribe, so two subscribers get two receivers; the stream never
         * completes on its own.
         */
        context.registerReceiver(receiver, filter)
        /**
         * Disposing the subscription unregisters this same receiver on the same context.
         */
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }
}
