/*
 * Log sink with four levels; only errors take a throwable, which is null unless given.
 */
package com.galrotro.android.contract

/** The SDK's log, handed in by the host (GalroTroBuilder.setLogger). */
interface Logger {
    fun d(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
    fun e(tag: String, message: String, throwable: Throwable? = null)
}
