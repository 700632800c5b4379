/*
 * Streams connectivity as Status values holding one isConnected flag.
 */
package com.galrotro.android.contract

import io.reactivex.Observable

/** Tells whether the device is online, now and on every change. */
interface NetworkStatusService {
    fun statusUpdates(): Observable<Status>

    data class Status(val isConnected: Boolean)
}
